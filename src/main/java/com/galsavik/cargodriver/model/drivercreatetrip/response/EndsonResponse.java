/*
 * Holds two String keys, value and type. Nothing here converts value according to type, so both
 * stay exactly as sent.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EndsonResponse {

    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("type")
    @Expose
    private String type;

}
