/*
 * Callbacks the device selection adapter uses for select-all state and empty results.
 */
package com.galsavik.fleetowner.generate_reports;

public interface DeviceInterface {
    public void updateSelectAllStatus();
    public void showEmptyView(String msg);
    public void hideEmptyView();
}
