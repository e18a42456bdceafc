/*
 * Declares a callback interface with no methods for implementers to supply.
 */
package com.galsavik.fleetowner.webservices.interfaces;

public interface ReadAlertsCallback  {
}
