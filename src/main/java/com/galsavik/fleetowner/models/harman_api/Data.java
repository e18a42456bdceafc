/*
 * Payload of the API reply in this package: a pdid and the dateUpdated key, which is stored in a
 * field spelled dateupdated.
 */
package com.galsavik.fleetowner.models.harman_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("dateUpdated")
    @Expose
    private String dateupdated;

    public String getPdid() {
        return pdid;
    }

    public String getDateupdated() {
        return dateupdated;
    }
}
