/*
 * Request body for a vehicle search: a registration-number search text, a client id and a user id,
 * each set through its own setter. The block comment shows the JSON shape, with all three values
 * as strings.
 */
package com.galsavik.cargodriver.model.createtrip.getcargo_vehicles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCargoVehiclesRequest {
    /*{"searchRegNo": "",
            "clientId": "",
            "userid": ""
    }*/

    @SerializedName("searchRegNo")
    @Expose
    private String searchregno;
    /**
     * Sent as a String here, although the vehicle reply returns ClientId as an int, so it needs a
     * conversion in between.
     */
    @SerializedName("clientId")
    @Expose
    private String clientid;
    @SerializedName("userid")
    @Expose
    private String userid;

    public void setSearchregno(String searchregno) {
        this.searchregno = searchregno;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
