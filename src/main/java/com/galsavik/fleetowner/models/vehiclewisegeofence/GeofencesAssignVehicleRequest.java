/*
 * Request body pairing one pdid with a list of GeofencesList entries plus fleetid, userid and
 * clientid, each filled through a setter before Gson serializes it.
 */
package com.galsavik.fleetowner.models.vehiclewisegeofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeofencesAssignVehicleRequest {

    @SerializedName("pdid")
    @Expose
    private String pdid;
    /**
     * This JSON key is capitalized, unlike the other keys here, so renaming it changes the wire
     * format; an unset list is omitted under Gson defaults.
     */
    @SerializedName("GeofencesList")
    @Expose
    private List<GeofencesList> geofenceslist = null;
    @SerializedName("fleetid")
    @Expose
    private String fleetid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("clientid")
    @Expose
    private String clientid;

    /**
     * Stores the caller's list itself, so later edits to that list change what is serialized.
     */
    public void setGeofenceslist(List<GeofencesList> geofenceslist) {
        this.geofenceslist = geofenceslist;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public void setFleetid(String fleetid) {
        this.fleetid = fleetid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }
}
