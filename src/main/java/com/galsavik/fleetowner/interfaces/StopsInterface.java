/*
 * Declares one void method receiving add-stops Details together with its int position.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.add_stops.Details;

public interface StopsInterface {
    void getStop(Details modelAddstops, int position);
}
