/*
 * Single callback receiving a Touchpoint from the get_trips model package.
 */
package com.galsavik.cargodriver.interfaces;

import com.galsavik.cargodriver.model.get_trips.Touchpoint;

public interface UpdateTouchPointInterface {

    void getDetails(Touchpoint touchpoint);
}
