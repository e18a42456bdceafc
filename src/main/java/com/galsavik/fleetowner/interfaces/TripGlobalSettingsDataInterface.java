/*
 * Declares a single callback, getTripGlobalDetails, through which a caller hands a
 * GetGlobalSettingResponse to the implementing class.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.get_globalsetting_byid.GetGlobalSettingResponse;

public interface TripGlobalSettingsDataInterface {
  void getTripGlobalDetails(GetGlobalSettingResponse getGlobalSettingResponse);
}
