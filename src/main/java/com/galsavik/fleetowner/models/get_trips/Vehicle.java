/*
 * Holds one vehicle record that Gson fills from JSON. Each private field is bound to the key named
 * in its @SerializedName. The class has no accessors, so its values are set and read only through
 * reflection.
 */
package com.galsavik.fleetowner.models.get_trips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehicle {

@SerializedName("vehtype")
@Expose
private String vehtype;
@SerializedName("did")
@Expose
private String did;
@SerializedName("vtype")
@Expose
private String vtype;
@SerializedName("dtype")
@Expose
private String dtype;
@SerializedName("pdid")
@Expose
private String pdid;
@SerializedName("regno")
@Expose
private String regno;
@SerializedName("model")
@Expose
private String model;
@SerializedName("type")
@Expose
private String type;
@SerializedName("vid")
@Expose
private String vid;
@SerializedName("tagname")
@Expose
private String tagname;

}
