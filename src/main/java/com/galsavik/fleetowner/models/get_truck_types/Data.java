/*
 * Binds one capacity option from JSON through Gson: its Loc, eta, capacity and fare.
 */
package com.galsavik.fleetowner.models.get_truck_types;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {


@SerializedName("capacityid")
@Expose
private String capacityid;
@SerializedName("loc")
@Expose
private Loc loc;
@SerializedName("eta")
@Expose
private String eta;
@SerializedName("capacity")
@Expose
private String capacity;
@SerializedName("fare")
@Expose
private String fare;

   public Boolean isChecked = false;



}
