/*
 * Map helpers for moving a vehicle marker. animateMarkerSmoothly slides the marker from one point
 * to another over two seconds, and on each frame drawPolineBetween redraws a red trail while the
 * camera follows at the remembered zoom. The instance keeps the trail points, the current polyline
 * and the zoom level between calls, so one instance belongs with one map. getBearing gives a
 * compass heading between two points.
 */
package com.galsavik.fleetowner.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.List;

public class MapsHelper {

    /**
     * Zoom used while following the marker; starts at 18 and is overwritten with the map's zoom
     * whenever the camera comes to rest.
     */
    public float zoomLevel = 18;
    public Context mcontext;
    /**
     * Trail points; each drawPolineBetween call appends two, and nothing in this class clears
     * them.
     */
    public List<LatLng> vehicleLatLngs = new ArrayList<>();
    public Polyline currentPolyline;

    public PolylineOptions polylineOptions;

    public MapsHelper(Context mcontext) {
        this.mcontext = mcontext;
    }


    /**
     * Heading from begin to end in degrees clockwise from north, treating the absolute latitude
     * and longitude differences as flat legs of a triangle and choosing the quadrant by
     * comparison. For example (0,0) to (1,1) gives 45, and (1,0) to (0,1) gives 90 - 45 + 90 =
     * 135. Equal latitudes make lng/lat infinite, so atan yields 90 degrees, and identical points
     * give 0/0, so the result is NaN.
     */
    public float getBearing(LatLng begin, LatLng end) {

        double lat = Math.abs(begin.latitude - end.latitude);
        double lng = Math.abs(begin.longitude - end.longitude);

        if (begin.latitude < end.latitude && begin.longitude < end.longitude)
            return (float) (Math.toDegrees(Math.atan(lng / lat)));

        else if (begin.latitude >= end.latitude && begin.longitude < end.longitude)
            return (float) (90 - Math.toDegrees(Math.atan(lng / lat)) + 90);

        else if (begin.latitude >= end.latitude && begin.longitude >= end.longitude)
            return (float) (Math.toDegrees(Math.atan(lng / lat)) + 180);

        else if (begin.latitude < end.latitude && begin.longitude >= end.longitude)
            return (float) (90 - Math.toDegrees(Math.atan(lng / lat)) + 270);

        // Reached only when a comparison involves NaN, since the four branches cover every
        // ordering of ordinary numbers.
        return -1;
    }

    /**
     * Records both ends of the segment, removes the previous polyline and draws a new 6-pixel
     * geodesic line through every recorded point, so this instance keeps at most one trail
     * polyline on the map.
     */
    public void drawPolineBetween(LatLng start, LatLng vehicleCurrentPosition, GoogleMap mMap, int polylineColor, PolylineOptions polylineOptions) {

        try {

            vehicleLatLngs.add(start);
            vehicleLatLngs.add(vehicleCurrentPosition);
            if (mMap != null) {
                if (currentPolyline != null) {
                    currentPolyline.remove();
                }
                if (vehicleLatLngs != null && vehicleLatLngs.size() > 0) {
                    currentPolyline = mMap.addPolyline(new PolylineOptions().addAll(vehicleLatLngs)
                            .width(6)
                            .color(polylineColor)
                            .geodesic(true));
                } else {
                    currentPolyline = mMap.addPolyline(new PolylineOptions()
                            .add(start, vehicleCurrentPosition)
                            .width(6)
                            .color(polylineColor)
                            .geodesic(true));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Runs a linear 0-to-1 animation over 2000 ms; at fraction v the marker sits at the
     * great-circle point that fraction of the way from source to end, for example the midpoint at
     * v = 0.5.
     */
    public void animateMarkerSmoothly(GoogleMap gMap,final Marker marker, final LatLng sourcePosition, final LatLng endPosition, final boolean hideMarker) {
        @SuppressLint("ObjectAnimatorBinding") ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(2000); // duration 2 seconds
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            // A frame that throws is skipped silently, and the animation carries on with the next
            // frame.
            try {
                if (gMap != null) {
                    float v = animation.getAnimatedFraction();
                    LatLng newPosition = SphericalUtil.interpolate(sourcePosition, endPosition, v);
                    marker.setPosition(newPosition);
                    // A centre anchor keeps the icon centred on the path rather than resting on
                    // its bottom edge.
                    marker.setAnchor(0.5f, 0.5f);
                    LatLng latLngNewCenter = SphericalUtil.interpolate(sourcePosition, endPosition, v);
                    // Created once, then reused by later frames and calls.
                    if(polylineOptions == null){
                        polylineOptions = new PolylineOptions()
                                .jointType(JointType.ROUND)
                                .startCap(new RoundCap())
                                .endCap(new RoundCap());
                    }


                    // The trail from the source to the marker's current point is redrawn on every
                    // frame.
                    drawPolineBetween(sourcePosition, newPosition, gMap, Color.parseColor("#E5293E"), polylineOptions);
                    gMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                            .target(newPosition)
                            .zoom(zoomLevel)
                            .build()));
                    // Re-registered on each frame; when the user changes the zoom and the camera
                    // settles, that zoom is kept, so the next moveCamera doesn't snap back to the
                    // old level.
                    gMap.setOnCameraIdleListener(() -> zoomLevel = gMap.getCameraPosition().zoom);
                    // Visibility is set again on every frame from hideMarker.
                    if (hideMarker) {
                        marker.setVisible(false);
                    } else {
                        marker.setVisible(true);
                    }
                }
            } catch (Exception ignored) {

            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        valueAnimator.start();
    }

    public interface LatLngInterpolatorNew {

    }
}
