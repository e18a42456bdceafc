/*
 * Declares no fields, so a reply parsed into it keeps nothing.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

public class MultiTouchpointTripResponse {
}
