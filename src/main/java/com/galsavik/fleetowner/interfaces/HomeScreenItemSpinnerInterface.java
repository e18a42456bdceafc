/*
 * Declares one parameterless void method, so callers pass no data when invoking it.
 */
package com.galsavik.fleetowner.interfaces;

public interface HomeScreenItemSpinnerInterface {
    void updateSpinner();
}
