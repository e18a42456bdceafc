/*
 * Declares getVehicleType, a callback that passes an add_vehicle_dropdown Details object to the
 * implementer.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.add_vehicle_dropdown.Details;

public interface VehicleTypeInterface {
  void getVehicleType(Details details);
}
