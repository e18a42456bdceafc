/*
 * Callback passing a VehicleUnAssignEntities item together with its list position.
 */
package com.galsavik.fleetowner.alerts.interfaces;

import com.galsavik.fleetowner.alerts.model.VehicleUnAssignEntities;

public interface VehicleInterface {
    void getVehicle(VehicleUnAssignEntities alertVehicles, int position);
}
