/*
 * Gathers the user id, search text, page number, page size, client id and fleet id through
 * setters, for serialisation to JSON under the lower-case keys shown.
 */
package com.galsavik.fleetowner.models.vehiclewisegeofence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehiclewiseGeofenceDetailsRequest {
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("searchtext")
    @Expose
    private String searchtext;
    /**
     * pageno is a boxed Integer, so if it is never set it stays null, and a default Gson leaves it
     * out of the JSON. The primitive size is always sent, as 0 if it was never set.
     */
    @SerializedName("pageno")
    @Expose
    private Integer pageno;
    @SerializedName("size")
    @Expose
    private int size;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("fleetid")
    @Expose
    private String fleetid;

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setSearchtext(String searchtext) {
        this.searchtext = searchtext;
    }

    public void setPageno(Integer pageno) {
        this.pageno = pageno;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setFleetid(String fleetid) {
        this.fleetid = fleetid;
    }
}
