/*
 * Declares one void method receiving a String value together with its int position.
 */
package com.galsavik.fleetowner.interfaces;

public interface EmailMobileNumberInterface {
    void getData(String data, int position);
}
