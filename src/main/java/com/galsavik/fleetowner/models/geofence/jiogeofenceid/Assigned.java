/*
 * Holds one pdid string that Gson writes under the key pdid; DeviceMapping gathers these entries
 * in its assigned list.
 */
package com.galsavik.fleetowner.models.geofence.jiogeofenceid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Assigned {

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    @SerializedName("pdid")
    @Expose
    private String pdid;

}
