/*
 * Single callback receiving a Touchpoint from the currenttrip model package.
 */
package com.galsavik.cargodriver.interfaces;

import com.galsavik.cargodriver.model.currenttrip.Touchpoint;

public interface CurrentTripUpdateTouchPointInterface {

    void getDetails(Touchpoint touchpoint);
}
