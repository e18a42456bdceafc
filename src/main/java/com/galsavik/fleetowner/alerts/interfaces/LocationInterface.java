/*
 * Callback passing a chosen UnAssignEntities item and its list position.
 */
package com.galsavik.fleetowner.alerts.interfaces;

import com.galsavik.fleetowner.alerts.model.UnAssignEntities;

public interface LocationInterface {
    void getData(UnAssignEntities alertLocations, int position);
}
