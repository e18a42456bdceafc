/*
 * Translates values between the public SDK types and the engine's TelvaVikControl and
 * TelvaVikSettings types. Each method is a stateless static mapping: GPS status and route
 * optimization go through a switch, while coordinates and rectangles are rebuilt field by field.
 * Places are reduced to an array of their coordinates.
 */
package com.telvavik.sdk.internal;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.common.MapRectangle;
import com.telvavik.sdk.common.Place;
import com.telvavik.sdk.positioning.GpsStatus;
import com.telvavik.sdk.routecalculation.RoutingOptimization;

import java.util.List;

import telvavik.TelvaVikControl;
import telvavik.TelvaVikSettings;

public class Converters {
    /**
     * On maps to OK, NoSignal to NO_SIGNAL, and Off as well as any other status to OFF.
     */
    public static GpsStatus ConvertGpsStatus(TelvaVikControl.GpsStatus status) {
        switch (status) {
            case On: return GpsStatus.OK;
            case NoSignal: return GpsStatus.NO_SIGNAL;
            case Off: return GpsStatus.OFF;
            default: return GpsStatus.OFF;
        }
    }

    public static MapCoordinates ConvertMapCoordinates(TelvaVikControl.MapCoord mapCoord) {
        return new MapCoordinates(mapCoord.lat, mapCoord.lon);
    }

    public static TelvaVikControl.MapCoord ConvertMapCoordinates(MapCoordinates mapCoordinates) {
        // Passes the longitude first and the latitude second to the MapCoord constructor.
        return new TelvaVikControl.MapCoord(mapCoordinates.getLongitude(), mapCoordinates.getLatitude());
    }

    /**
     * Top-left is (maxLat, minLon) and bottom-right is (minLat, maxLon). For example, lat 10..20
     * and lon 30..40 give top-left (20, 30) and bottom-right (10, 40).
     */
    public static MapRectangle ConvertMapRectangle(TelvaVikControl.MapRectangle mapRect) {
        return new MapRectangle(
                new MapCoordinates(mapRect.maxLat, mapRect.minLon),
                new MapCoordinates(mapRect.minLat, mapRect.maxLon)
        );
    }

    public static TelvaVikControl.MapRectangle ConvertMapRectangle(MapRectangle mapRect) {
        MapCoordinates topLeft = mapRect.getTopLeft();
        MapCoordinates bottomRight = mapRect.getBottomRight();
        // Passes minLon, minLat, maxLon, maxLat in that order; the example above gives back 30,
        // 10, 40, 20.
        return new TelvaVikControl.MapRectangle(topLeft.getLongitude(), bottomRight.getLatitude(),
                bottomRight.getLongitude(), topLeft.getLatitude());
    }

    public static TelvaVikSettings.RouteOptimization ConvertRouteOptimization(RoutingOptimization ro) {
        switch (ro) {
            case FASTEST:
                return TelvaVikSettings.RouteOptimization.Fastest;
            case ECONOMICAL:
                return TelvaVikSettings.RouteOptimization.Economical;
            case SHORTEST:
                return TelvaVikSettings.RouteOptimization.Shortest;
            case EASIEST:
                // The public EASIEST value is named Easy on the engine side.
                return TelvaVikSettings.RouteOptimization.Easy;
            default:
                // Any value not listed above falls back to Fastest.
                return TelvaVikSettings.RouteOptimization.Fastest;
        }
    }

    /**
     * Keeps list order and returns an empty array for an empty list; each element is read with
     * get(i).
     */
    public static MapCoordinates[] GetMapCoordinatesFromPlaces(List<Place> places) {
        MapCoordinates[] coordinates = new MapCoordinates[places.size()];
        for (int i = 0; i < coordinates.length; i++) {
            coordinates[i] = places.get(i).getCoordinates();
        }
        return coordinates;
    }
}
