/*
 * Gson-mapped alert with an id from the _id key, a Loc position and short-keyed sts, msg and cat
 * strings; only the Loc has a getter.
 */
package com.galsavik.fleetowner.models.get_sim_alerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Alerts {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("loc")
    @Expose
    private Loc loc;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("cat")
    @Expose
    private String cat;

    public Loc getLoc() {
        return loc;
    }

}
