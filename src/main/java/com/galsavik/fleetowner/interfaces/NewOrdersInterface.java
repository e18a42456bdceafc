/*
 * Declares an interface with no methods, so it only marks implementing types.
 */
package com.galsavik.fleetowner.interfaces;

public interface NewOrdersInterface {
}
