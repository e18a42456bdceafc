/*
 * Receives checkbox selection changes and driver or contractor call taps from
 * GeofenceVehicleAdapter rows.
 */
package com.galsavik.fleetowner.adapters.geofence;

public interface GeofenceVehicleListInterface {

     void showAssignedVehiclesCount();

     void getDriverMno(String driverContact,String driverName);

     void getContractorMno(String contractorContact,String contractorName);
}
