/*
 * Declares an empty interface whose implementers gain only the type and no behaviour.
 */
package com.galsavik.fleetowner.interfaces;

public interface AlertGeofenceBeachInterface {
}
