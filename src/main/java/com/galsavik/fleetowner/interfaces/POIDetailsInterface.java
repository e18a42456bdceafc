/*
 * Declares one void method receiving a single Poi for point-of-interest details.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.poi.Poi;

public interface POIDetailsInterface {
    void getPOIDetails(Poi poi);
}
