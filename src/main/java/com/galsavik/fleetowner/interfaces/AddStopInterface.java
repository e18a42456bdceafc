/*
 * Declares one void method passing an add-stops Details object to the implementer along with an
 * integer status.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.add_stops.Details;

public interface AddStopInterface {
    void getDetails(Details modelAddstops,int status);
}
