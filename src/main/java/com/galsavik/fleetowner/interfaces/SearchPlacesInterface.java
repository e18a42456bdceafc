/*
 * Declares one void method receiving one Places SDK AutocompletePrediction.
 */
package com.galsavik.fleetowner.interfaces;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

public interface SearchPlacesInterface {
    void getPlacePrediction(AutocompletePrediction prediction);
}
