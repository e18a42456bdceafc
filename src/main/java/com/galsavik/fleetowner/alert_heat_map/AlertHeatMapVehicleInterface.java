/*
 * Callbacks the vehicle selection adapter uses to report selection and filter results to its host.
 */
package com.galsavik.fleetowner.alert_heat_map;

public interface AlertHeatMapVehicleInterface {
    void updateSelectAllStatus();
    void updateMarketVehicleStatus(Boolean status);
    void showEmptyView(String msg);
    void hideEmptyView();
}
