/*
 * Gson model of a capacity entry whose id and value strings are read through getters and are null
 * when absent.
 */
package com.galsavik.cargodriver.model.tripid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capacity
{
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("value")
    @Expose
    private String value;


    public String getValue()  { return  value; }

    public String getId()  { return  id; }

}
