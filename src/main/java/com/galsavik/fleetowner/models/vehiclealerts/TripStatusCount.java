/*
 * A list row implementing TripListItem, holding a header id, an alert count, a label and an int
 * icon value. The fields are public and also have accessors, so code can set them either way.
 */
package com.galsavik.fleetowner.models.vehiclealerts;

import com.galsavik.fleetowner.interfaces.TripListItem;

public class TripStatusCount implements TripListItem {
    public String headerID;
    public int vehicleAlertsCount;
    public String vehicleAlertsName;
    /**
     * Stored as a plain int and returned unchanged by getIcon.
     */
    public int icon;

    public String getHeaderID() {
        return headerID;
    }

    public void setHeaderID(String headerID) {
        this.headerID = headerID;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getVehicleAlertsCount() {
        return vehicleAlertsCount;
    }

    public void setVehicleAlertsCount(int vehicleAlertsCount) {
        this.vehicleAlertsCount = vehicleAlertsCount;
    }

    public String getVehicleAlertsName() {
        return vehicleAlertsName;
    }

    public void setVehicleAlertsName(String vehicleAlertsName) {
        this.vehicleAlertsName = vehicleAlertsName;
    }

    /**
     * Returns the constant 0, so every TripStatusCount reports the same item type to TripListItem
     * consumers.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
