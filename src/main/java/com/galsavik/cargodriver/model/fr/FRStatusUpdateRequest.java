/*
 * Carries trip status fields for Gson. With no constructor, setters or getters here, the fields
 * can only be filled reflectively, as Gson does, and otherwise stay null.
 */
package com.galsavik.cargodriver.model.fr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FRStatusUpdateRequest {

    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("tripid")
    @Expose
    private String tripid;
    @SerializedName("tripstatus")
    @Expose
    private String tripstatus;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    @SerializedName("frsts")
    @Expose
    private String frsts;

}
