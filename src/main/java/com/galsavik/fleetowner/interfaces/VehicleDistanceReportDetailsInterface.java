/*
 * Declares an interface with no methods, so implementing it adds only the type itself.
 */
package com.galsavik.fleetowner.interfaces;

public interface VehicleDistanceReportDetailsInterface {
}
