/*
 * Declares an empty interface; an implementing class only gains this type.
 */
package com.galsavik.fleetowner.interfaces;

public interface CancelledOrdersInterface {
}
