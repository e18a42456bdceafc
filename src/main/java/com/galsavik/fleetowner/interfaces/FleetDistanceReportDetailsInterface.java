/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package com.galsavik.fleetowner.interfaces;

public interface FleetDistanceReportDetailsInterface {
}
