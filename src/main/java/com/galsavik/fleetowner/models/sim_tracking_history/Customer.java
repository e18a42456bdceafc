/*
 * Customer object nested in a history record. Gson copies the JSON keys name, mno, addr and email
 * into same-named string fields.
 */
package com.galsavik.fleetowner.models.sim_tracking_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mno")
    @Expose
    private String mno;
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("email")
    @Expose
    private String email;

}
