/*
 * Request body with a single fleetid key; if it is left unset, Gson's default null handling sends
 * an empty object.
 */
package com.galsavik.fleetowner.models.get_vehicle_by_fleetid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetVehicleByFleetIdRequest {

    @SerializedName("fleetid")
    @Expose
    private String fleetid;

    public void setFleetid(String fleetid) {
        this.fleetid = fleetid;
    }

   }
