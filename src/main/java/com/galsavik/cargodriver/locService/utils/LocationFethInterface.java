/*
 * Callback that receives one location fix as latitude, longitude and accuracy.
 */
package com.galsavik.cargodriver.locService.utils;

public interface LocationFethInterface {
    public void locationFetchService(double latitude, double longitude, float accuracy);
}
