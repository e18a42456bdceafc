/*
 * Declares one callback, getTripStatus, that passes a TripStatusCount to the implementing class.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.vehiclealerts.TripStatusCount;

public interface TripStatusInterface {
  void getTripStatus(TripStatusCount tripStatusCount);
}
