/*
 * Declares one void method receiving a selected String value with its int position.
 */
package com.galsavik.fleetowner.interfaces;

public interface PoiInterface {
    void getSelectedData(String data, int position);
}
