/*
 * Declares callbacks for select-all status and for showing or hiding an empty message.
 */
package com.galsavik.fleetowner.generate_reports;

public interface DriversInterface {
    public void updateSelectAllStatus();
    public void showEmptyView(String msg);
    public void hideEmptyView();
}
