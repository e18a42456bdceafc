/*
 * Request body holding a single "tid" string, written by Gson under that key.
 */
package com.galsavik.cargodriver.model.sharetripdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMobandEmailDetailsRequest {

    @SerializedName("tid")
    @Expose
    private String tid;
}
