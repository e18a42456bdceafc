/*
 * Declares getDetails, a callback that passes one Touchpoint to the implementing class.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.trips_common_data.Touchpoint;

public interface UpdateTouchPointInterface {
void getDetails(Touchpoint touchpoint);
}
