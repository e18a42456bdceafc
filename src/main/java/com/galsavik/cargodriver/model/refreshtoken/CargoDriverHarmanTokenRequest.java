/*
 * Token request body with the keys clientid, mno and passcode. Passcode is an int, so Gson writes
 * it as a JSON number and sends 0 if it is never assigned.
 */
package com.galsavik.cargodriver.model.refreshtoken;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDriverHarmanTokenRequest {

    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("passcode")
    @Expose
    private int passcode;
}
