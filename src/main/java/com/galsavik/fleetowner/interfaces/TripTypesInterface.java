/*
 * Declares getTripTyps, a callback that delivers, in one call, a map of selected TripsFiltervo
 * entries keyed by integer, a position and the full TripsFiltervo list.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.TripsFiltervo;

import java.util.HashMap;
import java.util.List;

public interface TripTypesInterface {
  void getTripTyps( HashMap<Integer, TripsFiltervo> selected_trip_analytics, int trip_analytics_position, List<TripsFiltervo> list);
}
