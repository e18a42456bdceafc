/*
 * Callback that reports which selected user a row's close icon asks to remove.
 */
package com.galsavik.fleetowner.adapters.add_location;

import com.galsavik.fleetowner.assignentity.model.Details;

public interface UsersRemoveInterface {
    void getData(Details details);

}
