/*
 * Declares one callback, updateSelectAllStatus, for a listener to implement.
 */
package com.galsavik.fleetowner.generate_reports;

public interface SimTrackDriversInterface {
    void updateSelectAllStatus();
}
