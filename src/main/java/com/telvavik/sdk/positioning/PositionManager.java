/*
 * Turns engine positioning on or off and fans GPS status, fix and extrapolated-position events out
 * to any number of PositionListeners. Two engine listeners are registered while at least one
 * listener exists. Each fix becomes a Position: the snapped coordinates when the engine supplies
 * them, otherwise the raw latitude and longitude, plus the bearing or -1. getCurrentPosition
 * builds the same kind of Position on demand.
 */
package com.telvavik.sdk.positioning;

import android.graphics.Point;
import android.location.Location;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.internal.Converters;

import mivono.android.navigationsystem.NavigationSystem;

import java.util.concurrent.CopyOnWriteArrayList;

import telvavik.TelvaVikControl;

/**
 * Device positioning: starts and stops location updates and reports GPS status, fixes and the
 * extrapolated position to its listeners.
 */
public final class PositionManager {
    public interface PositionListener {
        void onGpsStatusChanged(GpsStatus gpsStatus);

        /**
         * The position holds the fix snapped to the road where the engine could snap it, and the
         * fix's bearing as course.
         */
        void onGpsPositionChanged(Location location, Position position);

        void onExtrapolatedPositionChanged(MapCoordinates coordinates);
    }

    private final NavigationSystem navigationSystem;
    private final CopyOnWriteArrayList<PositionListener> positionListeners = new CopyOnWriteArrayList<>();
    /**
     * Both engine listeners are single instances held for the manager's life, so removal passes
     * the same objects that registration added.
     */
    private final TelvaVikControl.GpsStatusListener gpsStatusListener = new GpsStatusListener();
    private final TelvaVikControl.MapControlEventListener mapControlEventListener = new MapControlEventListener();

    public PositionManager(NavigationSystem navigationSystem) {
        this.navigationSystem = navigationSystem;
    }

    public void startPositionUpdates() {
        // GPS is enabled first, then location updates are switched on.
        navigationSystem.enableGps(false);
        navigationSystem.setLocationUpdatesEnabled(true);
    }

    /**
     * Stops the location provider; the GPS status becomes OFF.
     */
    public void stopPositionUpdates() {
        navigationSystem.disableGps();
    }

    /**
     * Returns null until the first fix has arrived.
     */
    public Position getCurrentPosition() {
        Location location = navigationSystem.getCurrentGpsPosition();
        // The snapped position is fetched separately. When it is null, toPosition falls back to
        // the fix's own coordinates.
        return location != null ? toPosition(location, navigationSystem.getSnappedPosition()) : null;
    }

    /**
     * The engine listeners are registered only while at least one position listener exists.
     */
    public void addPositionListener(PositionListener listener) {
        // The first listener registers both engine listeners before being added to the list.
        if (positionListeners.isEmpty()) {
            navigationSystem.addGpsStatusListener(gpsStatusListener);
            navigationSystem.addMapControlEventListener(mapControlEventListener);
        }
        positionListeners.add(listener);
    }

    public void removePositionListener(PositionListener listener) {
        // Unregisters both only when a listener was actually removed and the list is now empty.
        // Duplicates need as many removals.
        if (positionListeners.remove(listener) && positionListeners.isEmpty()) {
            navigationSystem.removeGpsStatusListener(gpsStatusListener);
            navigationSystem.removeMapControlEventListener(mapControlEventListener);
        }
    }

    private static Position toPosition(Location location, TelvaVikControl.MapCoord snappedPosition) {
        // For example, a fix with no snapped coordinate but a bearing of 90 gives the fix's
        // latitude and longitude with course 90.
        MapCoordinates coordinates = snappedPosition != null
                ? Converters.ConvertMapCoordinates(snappedPosition)
                : new MapCoordinates(location.getLatitude(), location.getLongitude());
        // Without a bearing the course is -1, so 0 stays a valid course meaning north.
        return Position.createWithCoordinatesAndCourse(coordinates, location.hasBearing() ? location.getBearing() : -1);
    }

    private final class GpsStatusListener implements TelvaVikControl.GpsStatusListener {
        @Override
        public void onGpsStatusChanged(TelvaVikControl.GpsStatus status) {
            // Converted once per event, and the same value goes to every listener.
            GpsStatus gpsStatus = Converters.ConvertGpsStatus(status);
            for (PositionListener listener : positionListeners) {
                listener.onGpsStatusChanged(gpsStatus);
            }
        }
    }

    /**
     * Only the position events are forwarded; map gestures are ignored.
     */
    private final class MapControlEventListener implements TelvaVikControl.MapControlEventListener {
        @Override
        public void onGpsPositionReceived(Location gpsLocation, TelvaVikControl.MapCoord snappedLocation) {
            // Built once per fix and shared by all listeners, which also receive the raw Location
            // unchanged.
            Position position = toPosition(gpsLocation, snappedLocation);
            for (PositionListener listener : positionListeners) {
                listener.onGpsPositionChanged(gpsLocation, position);
            }
        }

        @Override
        public void onExtrapolatedPositionChanged(TelvaVikControl.MapCoord location) {
            // Only the coordinates reach listeners; no course is attached to the extrapolated
            // position.
            MapCoordinates coordinates = Converters.ConvertMapCoordinates(location);
            for (PositionListener listener : positionListeners) {
                listener.onExtrapolatedPositionChanged(coordinates);
            }
        }

        /**
         * Every gesture, zoom, move, rotate and snapping callback below is left empty.
         */
        @Override
        public void onPoiSelected(TelvaVikControl.PoiItem poi) {}

        @Override
        public void onSingleTapOnMap(Point point) {}

        @Override
        public void onDoubleTapOnMap(Point point) {}

        @Override
        public void onLongPressOnMap(Point point) {}

        @Override
        public void onMapPress(Point point) {}

        @Override
        public void onMapRelease(Point point) {}

        @Override
        public void onZoomingStarted() {}

        @Override
        public void onZoomingIteration(float newZoom) {}

        @Override
        public void onZoomingStopped(float newZoom) {}

        @Override
        public void onMovingStarted() {}

        @Override
        public void onMovingIteration(TelvaVikControl.MapCoord newCenterLocation) {}

        @Override
        public void onMovingStopped(TelvaVikControl.MapCoord newCenterLocation) {}

        @Override
        public void onRotatingStarted() {}

        @Override
        public void onRotatingIteration(float newAngle) {}

        @Override
        public void onRotatingStopped(float newAngle) {}

        @Override
        public void onSnappingChanged(boolean isSnappedToGps) {}
    }
}
