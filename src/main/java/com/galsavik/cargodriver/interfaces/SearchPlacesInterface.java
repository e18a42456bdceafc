/*
 * Two callbacks: one passes a Places autocomplete prediction, the other a DriverDetails entry from
 * get_stops.
 */
package com.galsavik.cargodriver.interfaces;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.galsavik.cargodriver.model.get_stops.DriverDetails;

public interface SearchPlacesInterface  {
    void getPlacePrediction(AutocompletePrediction data);
    void getSelectedPoiData(DriverDetails data);
}
