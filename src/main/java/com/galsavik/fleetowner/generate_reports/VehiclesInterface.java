/*
 * Callbacks that the host of these adapters implements for empty-state views and selection status.
 */
package com.galsavik.fleetowner.generate_reports;

public interface VehiclesInterface {

    void showEmptyView(String msg);

    void hideEmptyView();

    void updateSelectAllStatus();

    void updateMarketVehicleStatus(Boolean status);

}
