/*
 * Wrapper whose only content is the vehiclesystemstatus object. Its getter returns null if the
 * reply lacks that key.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("vehiclesystemstatus")
    @Expose
    private Vehiclesystemstatus vehiclesystemstatus;

    public Vehiclesystemstatus getVehiclesystemstatus() {
        return vehiclesystemstatus;
    }
}
