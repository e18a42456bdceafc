/*
 * Builds a 30-point polygon, as "lat,lng" strings, that approximates a circle of the given radius
 * in meters around a center.
 */
package com.galsavik.fleetowner.utils;

import java.util.ArrayList;
import java.util.List;

public class CircleUtils {

    // Generate circle points based on center and radius
    public static List<String> getCirclePoints(double centerLat, double centerLng, double radius) {
        List<String> polygonLatLong = new ArrayList<>();
        double earthRadius = 111320; // meters per degree of latitude
        double radiusInLatDegrees = radius / earthRadius;
        // Points are 12 degrees apart, starting due north and turning east; the first point is not
        // repeated at the end.
        int resolution = 30;
        for (int i = 0; i < resolution; i++) {
            double pointInRadians = i * 2 * Math.PI / resolution;
            // Longitude offsets are divided by cos(lat) to widen them away from the equator.
            // Example: radius 1113.2 at latitude 60 gives 0.01 degrees of latitude and up to 0.02
            // of longitude.
            String pointInRadiansStr = (centerLat + radiusInLatDegrees * Math.cos(pointInRadians)) + "," + (centerLng + radiusInLatDegrees / Math.cos(Math.toRadians(centerLat)) * Math.sin(pointInRadians));
            polygonLatLong.add(pointInRadiansStr);
        }
        return polygonLatLong;
    }
}
