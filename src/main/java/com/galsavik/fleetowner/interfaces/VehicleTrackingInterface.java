/*
 * Groups four callbacks that an implementer receives: a selected Assetlist, a
 * FilterVehicleTypelist with an integer result, a user type with a mobile number, and an id string
 * for getsendFrRequest.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.FilterVehicleTypelist;

public interface VehicleTrackingInterface {
  void getVehicleTracking(Assetlist assetlist);

  void getVehicleType(FilterVehicleTypelist vehicleTypeListResponse, int result);

  void getMobileNumber(String usertype, String mobileNumber);
void getsendFrRequest(String Id);

}
