/*
 * Callback that hands a listener a single entity name string.
 */
package com.galsavik.fleetowner.alerts.interfaces;

public interface AlertTypeInterface {
    void getEntityName(String name);
}
