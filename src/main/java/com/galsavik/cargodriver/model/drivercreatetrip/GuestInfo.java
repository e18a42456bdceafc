/*
 * Four string fields mapped by Gson, including _id, whose key keeps the leading underscore; with
 * no accessors, only reflection fills them.
 */
package com.galsavik.cargodriver.model.drivercreatetrip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuestInfo {
    @Expose
    @SerializedName("_id")
    private String _id;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("con")
    private String con;
    @Expose
    @SerializedName("name")
    private String name;

}
