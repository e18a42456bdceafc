/*
 * Declares one void method receiving a fleet_idle_summery Data object for details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.fleet_idle_summery.Data;

public interface FleetIdleSummaryDetailsInterface {
    void getDetails(Data data);
}
