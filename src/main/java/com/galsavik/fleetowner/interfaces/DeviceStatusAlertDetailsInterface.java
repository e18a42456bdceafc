/*
 * Declares one void method receiving a harman_vehicle_list Assetlist for device-status alert
 * details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;

public interface DeviceStatusAlertDetailsInterface {
    void getAlertDetails(Assetlist assetList);
}
