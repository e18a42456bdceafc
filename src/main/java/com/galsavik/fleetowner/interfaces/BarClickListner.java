/*
 * Declares an interface with no members, so implementing it requires no code.
 */
package com.galsavik.fleetowner.interfaces;

public interface BarClickListner {
}
