/*
 * One element of the "poi" array, read by Gson as a string id and a string name.
 */
package com.galsavik.cargodriver.model.poi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CargoDriverPoi {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

}
