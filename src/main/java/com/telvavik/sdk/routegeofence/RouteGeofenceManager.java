/*
 * Watches GPS fixes against a single stored Route and tells listeners when the position moves onto
 * or off that route's geometry, within a set accuracy. The inner map listener is added to the
 * NavigationSystem when the first geofence listener arrives and removed when the last one leaves.
 * Of its callbacks, only the GPS one does any work. Each fix goes through checkTransition, which
 * compares Util.isPointOnRoute with the stored isOnRoute flag and notifies listeners only when the
 * state changes.
 */
package com.telvavik.sdk.routegeofence;

import android.graphics.Point;
import android.location.Location;

import com.telvavik.sdk.common.MapCoordinates;
import com.telvavik.sdk.routecalculation.Route;
import com.telvavik.sdk.util.Util;

import mivono.android.navigationsystem.Logger;
import mivono.android.navigationsystem.NavigationSystem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import telvavik.TelvaVikControl;

public final class RouteGeofenceManager {
	private final String TAG = "RouteGeofenceManager";
	private final NavigationSystem navigationSystem;

	/**
	 * Null means no geofence is set, and GPS fixes are then ignored.
	 */
	private Route routeGeofence;
	/**
	 * Passed unchanged to Util.isPointOnRoute as the tolerance for each fix.
	 */
	private double accuracy = 1.0;
	/**
	 * Last reported on-route state. It starts false, so the first on-route fix fires an enter
	 * event. setRoute and clearRoute do not reset it.
	 */
	private boolean isOnRoute = false;
	private boolean isEnabled = true;
	private final TelvaVikControl.MapControlEventListener mapControlEventListener = new MapControlEventListener();
	private final CopyOnWriteArrayList<RouteGeofenceListener> routeGeofenceListeners = new CopyOnWriteArrayList<>();

	public RouteGeofenceManager(NavigationSystem navigationSystem) {
		this.navigationSystem = navigationSystem;
	}

	public void addRouteGeofenceListener(RouteGeofenceListener listener) {
		// Checked before adding, so the map listener is registered only on the change from zero to
		// one listener.
		if (routeGeofenceListeners.isEmpty()) {
			navigationSystem.addMapControlEventListener(mapControlEventListener);
		}
		routeGeofenceListeners.add(listener);
	}

	public void removeRouteGeofenceListener(RouteGeofenceListener listener) {
		routeGeofenceListeners.remove(listener);
		// Checked after removing, so the map listener is unregistered once the last geofence
		// listener is gone.
		if (routeGeofenceListeners.isEmpty()) {
			navigationSystem.removeMapControlEventListener(mapControlEventListener);
		}
	}

	public void setRoute(Route route) {
		this.routeGeofence = route;
		// route must not be null, because its name is read for the log.
		Logger.LogD(TAG, "Add route: " + route.getName());
	}

	public void clearRoute() {
		this.routeGeofence = null;
		Logger.LogD(TAG, "Clear route: ");
	}

	public void setAccuracy(double acc) {
		accuracy = acc;
		Logger.LogD(TAG, "Set accuracy: " + acc);
	}

	public double getAccuracy() {
		return accuracy;
	}

	public void setEnabled(boolean enabled) {
		isEnabled = enabled;
		Logger.LogD(TAG, "Set enabled: " + isEnabled);
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	/**
	 * Receives every map control event, but only onGpsPositionReceived acts. All other callbacks
	 * are left empty.
	 */
	public class MapControlEventListener implements TelvaVikControl.MapControlEventListener {

		/**
		 * Private, so only the outer manager's single field instance exists.
		 */
		private MapControlEventListener() {}

		@Override
		public void onSingleTapOnMap(Point point) {

		}

		@Override
		public void onDoubleTapOnMap(Point point) {

		}

		@Override
		public void onLongPressOnMap(Point point) {

		}

		@Override
		public void onMapPress(Point point) {

		}

		@Override
		public void onMapRelease(Point point) {

		}

		@Override
		public void onGpsPositionReceived(Location location, TelvaVikControl.MapCoord mapCoord) {
			// While disabled, fixes are dropped and isOnRoute keeps its last value. Re-enabling
			// can therefore fire an exit or enter event on the next fix.
			if (!isEnabled) {
				return;
			}
			// With no route, or a route with empty geometry, no check is made and no event fires.
			if (routeGeofence != null && !routeGeofence.getGeometry().isEmpty()) {
				MapCoordinates mapCoordinates = new MapCoordinates(location.getLatitude(), location.getLongitude());
				checkTransition(mapCoordinates, routeGeofence.getGeometry(), accuracy, routeGeofence.getName());
			}
		}

		@Override
		public void onPoiSelected(TelvaVikControl.PoiItem poiItem) {

		}

		@Override
		public void onMovingStarted() {

		}

		@Override
		public void onMovingStopped(TelvaVikControl.MapCoord mapCoord) {

		}

		@Override
		public void onMovingIteration(TelvaVikControl.MapCoord mapCoord) {

		}

		@Override
		public void onZoomingStarted() {

		}

		@Override
		public void onZoomingStopped(float zoom) {

		}

		@Override
		public void onZoomingIteration(float zoom) {

		}

		@Override
		public void onRotatingStarted() {

		}

		@Override
		public void onRotatingStopped(float bearing) {

		}

		@Override
		public void onRotatingIteration(float bearing) {

		}

		@Override
		public void onSnappingChanged(boolean snapped) {

		}

		@Override
		public void onExtrapolatedPositionChanged(TelvaVikControl.MapCoord mapCoord) {

		}
	}

	/**
	 * Example: isOnRoute is false and a fix lies on the route, so isEnter is true, the flag
	 * becomes true and enter fires once. Further on-route fixes fire nothing. The first fix off
	 * the route sets the flag to false and fires exit.
	 */
	private void checkTransition(MapCoordinates position, List<MapCoordinates> geometry, double accuracy, String name) {

		final boolean isEnter = Util.isPointOnRoute(position, geometry, accuracy);
		if (!isOnRoute && isEnter) {
			isOnRoute = true;
			for (RouteGeofenceListener routeGeofenceListener : routeGeofenceListeners) {
				routeGeofenceListener.onRouteGeofenceEnter(name);
				Logger.LogD(TAG, "Enter to Route Geofence: " + name + "; accuracy: " + accuracy);
			}
		} else if (isOnRoute && !isEnter) {
			isOnRoute = false;
			for (RouteGeofenceListener routeGeofenceListener : routeGeofenceListeners) {
				routeGeofenceListener.onRouteGeofenceExit(name);
				Logger.LogD(TAG, "Exit Route Geofence: " + name + "; accuracy: " + accuracy);
			}
		}
	}

	public interface RouteGeofenceListener {
		/*
		* Called when enter the area of route.
		* @param routeName name of route geofence
		 * */
		void onRouteGeofenceEnter(String routeName);

		/*
		 * Called when leaves the area of route.
		 * @param routeName name of route geofence
		 * */
		void onRouteGeofenceExit(String routeName);
	}
}
