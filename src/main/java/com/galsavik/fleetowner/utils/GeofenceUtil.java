/*
 * Draws geofences on a GoogleMap as circles (shape "G") or polygons (shape "P"), built from string
 * coordinates and an optional color string, and labels a shape when it is tapped.
 * handleGeofenceData and handleVehicleGeofenceData skip incomplete entries and pass the rest to
 * drawCircle or one of the two polygon drawers. Tapping a circle adds a name marker that
 * pulseMarker animates on a Handler and then replaces with a static marker. Click listeners are
 * set on the map itself, so each draw call replaces the listener installed by the previous one.
 */
package com.galsavik.fleetowner.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.ui.IconGenerator;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.Geofence;
import com.galsavik.fleetowner.models.get_geofence_master_assigned.LatLong;
import com.galsavik.fleetowner.models.onboard_vehicle_geofence_details.VehicleGeofence;
import com.galsavik.fleetowner.models.onboard_vehicle_geofence_details.VehicleLatLong;

import java.util.List;

public class GeofenceUtil {
    static public boolean handleGeofenceData(List<Geofence> geofencearray, GoogleMap map, Context context) {
        // The event is sent on every call, even when the map is null or the list is empty.
        CustomGoogleAnalyticsHelper.sendEvent(context, "Geofence View", "Geofence View", "Geofence View");
        if (map != null) {
            if (geofencearray != null && geofencearray.size() > 0) {
                for (int i = 0; i < geofencearray.size(); i++) {
                    Geofence objData = geofencearray.get(i);
                    // The shape type must not be null, because equals is called on it. Types other
                    // than "G" and "P" are ignored.
                    String shapetype = objData.getShapeType();
                    if (shapetype.equals("G")) {
                        // A circle needs at least one point, a non-empty radius and a name. Only
                        // the first point is used as its centre, with X as latitude and Y as
                        // longitude.
                        if (objData.getLatLongs() != null && objData.getLatLongs().size() > 0 && objData.getRadius() != null && !objData.getRadius().isEmpty()
                                && objData.getGeofenceName() != null && !objData.getGeofenceName().isEmpty()) {
                            // The radius and coordinate texts are parsed here, outside
                            // drawCircle's try block, so a non-numeric value throws
                            // NumberFormatException out of this method.
                            Double rawVlaue = Double.parseDouble(objData.getRadius());
                            GeofenceUtil.drawCircle(Double.parseDouble(objData.getLatLongs().get(0).getX()), Double.parseDouble(objData.getLatLongs().get(0).getY()), rawVlaue, map, objData.getGeofenceName(), objData.getSelectedColor(), context);
                        }
                    } else if (shapetype.equals("P")) {
                        if (objData.getLatLongs() != null && objData.getLatLongs().size() > 0
                                && objData.getGeofenceName() != null && !objData.getGeofenceName().isEmpty()) {
                            GeofenceUtil.drawPolygone(objData.getLatLongs(), map, objData.getGeofenceName(), objData.getSelectedColor(), context);
                        }
                    }
                }
            }
        }
        // Returns true in every case, including a null map.
        return true;
    }

    /**
     * Builds one polygon from X/Y strings, read as latitude/longitude, in list order. The list
     * must be non-empty and every coordinate must be numeric.
     */
    static public void drawPolygone(List<LatLong> latLngList, final GoogleMap googleMap, String geofenceName, String colorCode, Context context) {
        // Both defaults use the same RGB (5, 179, 239): the stroke at alpha 100 of 255 and the
        // fill at alpha 0x26.
        int strokeColor = Color.argb(100, 5, 179, 239); //connected color
        int shadeColor = 0x2605b3ef; //FILL connected color
        // A supplied color keeps only its RGB, with the fill at alpha 64 and the stroke fully
        // opaque. For example, "#FF0000" gives fill 0x40FF0000 and stroke 0xFFFF0000. An
        // unrecognised string makes Color.parseColor throw, and nothing here catches it.
        if (colorCode != null && !colorCode.trim().isEmpty()) {
            int selectedColor = Color.parseColor(colorCode);
            shadeColor = Color.argb(64, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor));
            strokeColor = Color.argb(255, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor));
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.strokeColor(strokeColor);
        polygonOptions.fillColor(shadeColor);
        polygonOptions.strokeWidth(4);
        for (int i = 0; i < latLngList.size(); i++) {
            polygonOptions.add(
                    new LatLng(Double.parseDouble(latLngList.get(i).getX()), Double.parseDouble(latLngList.get(i).getY())));
        }
        Polygon polygon = googleMap.addPolygon(polygonOptions);
        // Making the polygon clickable and tagging it with the name lets the click listener read
        // the name back from whichever polygon is tapped.
        polygon.setClickable(true);
        polygon.setTag(new String(geofenceName));
        LatLng point = new LatLng(Double.parseDouble(latLngList.get(0).getX()), Double.parseDouble(latLngList.get(0).getY()));

        // The map keeps a single polygon click listener, so this replaces any earlier one. Because
        // it reads everything from the tapped polygon, every drawn polygon still shows its own
        // name.
        googleMap.setOnPolygonClickListener(new GoogleMap.OnPolygonClickListener() {
            @Override
            public void onPolygonClick(Polygon polygon) {
                LatLng middlePoint = null;
                // The loop leaves middlePoint at the last vertex returned by getPoints, and the
                // label is placed there.
                for (LatLng point : polygon.getPoints()) {
                    middlePoint = new LatLng(point.latitude, point.longitude);
                }
                // A transparent color, null background and zero padding make the icon just the
                // name text in GeofenceTextStyle.
                IconGenerator iconFactory = new IconGenerator(context);
                iconFactory.setColor(Color.TRANSPARENT);
                iconFactory.setTextAppearance(R.style.GeofenceTextStyle);
                iconFactory.setBackground(null);
                iconFactory.setContentPadding(0, 0, 0, 0);
                Bitmap imageIcon = iconFactory.makeIcon("" + polygon.getTag());
                // Each tap adds another marker, and markers from earlier taps stay on the map.
                if (middlePoint != null) {
                    Marker marker = googleMap.addMarker(new MarkerOptions().
                            position(middlePoint).
                            icon(BitmapDescriptorFactory.fromBitmap(imageIcon)));
                }
            }

        });
    }

    /**
     * Same drawing and labeling as drawPolygone, but for VehicleLatLong points. Both methods
     * install the map's single polygon click listener, so whichever ran last is the active one.
     */
    static public void drawVehiclePolygone(List<VehicleLatLong> latLngList, final GoogleMap googleMap, String geofenceName, String colorCode, Context context) {
        int strokeColor = Color.argb(100, 5, 179, 239); //connected color
        int shadeColor = 0x2605b3ef; //FILL connected color
        if (colorCode != null && !colorCode.trim().isEmpty()) {
            int selectedColor = Color.parseColor(colorCode);
            shadeColor = Color.argb(64, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor));
            strokeColor = Color.argb(255, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor));
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.strokeColor(strokeColor);
        polygonOptions.fillColor(shadeColor);
        polygonOptions.strokeWidth(4);
        for (int i = 0; i < latLngList.size(); i++) {
            polygonOptions.add(
                    new LatLng(Double.parseDouble(latLngList.get(i).getX()), Double.parseDouble(latLngList.get(i).getY())));
        }
        Polygon polygon = googleMap.addPolygon(polygonOptions);
        polygon.setClickable(true);
        polygon.setTag(new String(geofenceName));
        LatLng point = new LatLng(Double.parseDouble(latLngList.get(0).getX()), Double.parseDouble(latLngList.get(0).getY()));

        googleMap.setOnPolygonClickListener(new GoogleMap.OnPolygonClickListener() {
            @Override
            public void onPolygonClick(Polygon polygon) {
                LatLng middlePoint = null;
                for (LatLng point : polygon.getPoints()) {
                    middlePoint = new LatLng(point.latitude, point.longitude);
                }
                IconGenerator iconFactory = new IconGenerator(context);
                iconFactory.setColor(Color.TRANSPARENT);
                iconFactory.setTextAppearance(R.style.GeofenceTextStyle);
                iconFactory.setBackground(null);
                iconFactory.setContentPadding(0, 0, 0, 0);
                Bitmap imageIcon = iconFactory.makeIcon("" + polygon.getTag());
                if (middlePoint != null) {
                    Marker marker = googleMap.addMarker(new MarkerOptions().
                            position(middlePoint).
                            icon(BitmapDescriptorFactory.fromBitmap(imageIcon)));
                }
            }

        });
    }


    /**
     * Draws a clickable circle with the given radius in meters. Any exception inside, such as a
     * bad color string, is printed and swallowed, and no circle is added.
     */
    static public void drawCircle(Double startlatitude, Double startlongitude, double radious, final GoogleMap googleMap, String geofenceName, String colorCode, Context context) {
        try {
            // Draws only when both coordinates are non-zero. Points with a zero latitude or
            // longitude are skipped.
            if (startlatitude != 0.0 && startlongitude != 0.0) {
                // A negative radius is clamped to 0.
                if (radious < 0) {
                    radious = 0;
                }
                int strokeColor = Color.argb(100, 5, 179, 239); //connected color
                int shadeColor = 0x2605b3ef; //FILL connected color
                if (colorCode != null && !colorCode.trim().isEmpty()) {
                    int selectedColor = Color.parseColor(colorCode);
                    shadeColor = Color.argb(64, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor));
                    strokeColor = Color.argb(255, Color.red(selectedColor), Color.green(selectedColor), Color.blue(selectedColor));
                }
                CircleOptions circleOptions = new CircleOptions()
                        .center(new LatLng(startlatitude, startlongitude))   //set center
                        .radius(radious)  //set radius in meters
                        .fillColor(shadeColor)
                        .strokeColor(strokeColor)
                        .strokeWidth(4);
                Circle circle = googleMap.addCircle(circleOptions);
                circle.setTag(new String(geofenceName));
                circle.setClickable(true);
                // The map holds one circle click listener, so each drawn circle replaces it. The
                // handler reads the centre and tag from the tapped circle, so each circle keeps
                // its own label.
                googleMap.setOnCircleClickListener(new GoogleMap.OnCircleClickListener() {
                    @Override
                    public void onCircleClick(Circle circle) {
                        Marker marker1 = null;
                        try {
                            marker1.remove();
                        } catch (Exception e) {

                        }
                        LatLng centerValue = circle.getCenter();
                        IconGenerator iconFactory = new IconGenerator(context);
                        iconFactory.setColor(Color.TRANSPARENT);
                        iconFactory.setTextAppearance(R.style.GeofenceTextStyle);
                        iconFactory.setBackground(null);
                        iconFactory.setContentPadding(0, 0, 0, 0);
                        Bitmap imageIcon = iconFactory.makeIcon("" + circle.getTag());
                        // The name marker goes at the circle's centre, and pulseMarker then
                        // animates it and swaps it for a static copy.
                        final Marker marker = googleMap.addMarker(new MarkerOptions().
                                position(new LatLng(centerValue.latitude, centerValue.longitude)).
                                icon(BitmapDescriptorFactory.fromBitmap(imageIcon)));
                        pulseMarker(imageIcon, marker, 1000, true, new LatLng(centerValue.latitude, centerValue.longitude), googleMap);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Set to false when a pulse starts, and back to true on each frame that schedules another
     * frame.
     */
    public static boolean statsFlage11 = true;
    public static Handler handler = new Handler();

    /**
     * Scales the marker icon between 1x and 1.5x using frames posted 16 ms apart. It uses a
     * Handler created on the calling thread, so it must be called from a thread with a Looper,
     * such as the main thread.
     */
    public static void pulseMarker(final Bitmap bitmap, final Marker marker, final long duration,
                                   final boolean runshort, final LatLng latlongDD, final GoogleMap googleMap) {
        final Handler handler = new Handler();
        final long start = System.currentTimeMillis();
        statsFlage11 = false;
        final Interpolator interpolator = new CycleInterpolator(1f);
        handler.post(new Runnable() {
            @Override
            public void run() {

                long elapsed = System.currentTimeMillis() - start;
                // CycleInterpolator(1f) returns sin(2π·x), where x is elapsed time over duration.
                // With a 1000 ms duration, 250 ms gives t = 1 and scale 1.5, and 500 ms gives t =
                // 0.
                float t = interpolator.getInterpolation((float) elapsed / duration);
                float scale = 1 + 0.5f * t; // Change between 1-1.5
                // Each frame scales the original bitmap, not the previous frame's result, so the
                // scaling never compounds.
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(
                        scaleBitmap(bitmap, scale)));
                // Frames continue only while t is positive. Once t is zero or below, the animated
                // marker is removed and a static one with the unscaled bitmap is added at the same
                // point.
                if (t > 0.0) {
                    statsFlage11 = true;
                    handler.postDelayed(this, 16);
                } else {
                    marker.remove();
                    googleMap.addMarker(new MarkerOptions().
                            position(new LatLng(latlongDD.latitude, latlongDD.longitude)).
                            icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
                }

            }
        });
    }

    /**
     * The new size is rounded, so 40x20 at scale 1.25 becomes 50x25. The last argument turns off
     * filtering.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        int width = Math.round(scale * bitmap.getWidth());
        int height = Math.round(scale * bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }


    /**
     * Takes the plain mean of latitudes and longitudes, not an area-weighted centroid. For
     * example, (10,20) and (20,40) give (15,30). An empty list divides 0.0 by 0.
     */
    public static LatLng computeCentroid(List<LatLng> points) {
        double[] centroid = {0.0, 0.0};
        for (int i = 0; i < points.size(); i++) {
            centroid[0] += points.get(i).latitude;
            centroid[1] += points.get(i).longitude;
        }
        int totalPoints = points.size();
        centroid[0] = centroid[0] / totalPoints;
        centroid[1] = centroid[1] / totalPoints;

        return new LatLng(centroid[0], centroid[1]);
    }

    /**
     * Filters and dispatches the same way as handleGeofenceData, but for vehicle geofences. It
     * sends no analytics event and draws polygons with drawVehiclePolygone.
     */
    static public boolean handleVehicleGeofenceData(List<VehicleGeofence> geofencearray, GoogleMap map, Context context) {
        if (map != null) {
            if (geofencearray != null && geofencearray.size() > 0) {
                for (int i = 0; i < geofencearray.size(); i++) {
                    VehicleGeofence objData = geofencearray.get(i);
                    String shapetype = objData.getShapeType();
                    if (shapetype.equals("G")) {
                        if (objData.getLatLongs() != null && objData.getLatLongs().size() > 0 && objData.getRadius() != null && !objData.getRadius().isEmpty()
                                && objData.getGeofenceName() != null && !objData.getGeofenceName().isEmpty()) {
                            // A non-numeric radius or coordinate throws NumberFormatException out
                            // of this method, as in handleGeofenceData.
                            Double rawVlaue = Double.parseDouble(objData.getRadius());
                            GeofenceUtil.drawCircle(Double.parseDouble(objData.getLatLongs().get(0).getX()), Double.parseDouble(objData.getLatLongs().get(0).getY()), rawVlaue, map, objData.getGeofenceName(), objData.getSelectedColor(), context);
                        }
                    } else if (shapetype.equals("P")) {
                        if (objData.getLatLongs() != null && objData.getLatLongs().size() > 0
                                && objData.getGeofenceName() != null && !objData.getGeofenceName().isEmpty()) {
                            GeofenceUtil.drawVehiclePolygone(objData.getLatLongs(), map, objData.getGeofenceName(), objData.getSelectedColor(), context);
                        }
                    }
                }
            }
        }
        // Returns true in every case.
        return true;
    }
}
