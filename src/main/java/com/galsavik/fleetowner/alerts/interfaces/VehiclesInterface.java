/*
 * Callback delivering an ArrayList of VideoAlertsVehicleDetails plus a string passed as from.
 */
package com.galsavik.fleetowner.alerts.interfaces;

import com.galsavik.fleetowner.video_alerts.VideoAlertsVehicleDetails;

import java.util.ArrayList;

public interface VehiclesInterface {
    void getSelectedList(ArrayList<VideoAlertsVehicleDetails> list, String from);
}
