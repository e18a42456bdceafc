/*
 * One vehicle type from the truck-type response, with id, icon and image strings and the Data
 * entries nested under it.
 */
package com.galsavik.fleetowner.models.get_truck_types;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleTypes {

@SerializedName("veh_type_icon")
@Expose
private String vehTypeIcon;
@SerializedName("type")
@Expose
private String type;
/**
 * Null, not empty, when the JSON has no data key.
 */
@SerializedName("data")
@Expose
private List<Data> data = null;
@SerializedName("v_typeid")
@Expose
private String vTypeid;
@SerializedName("veh_type_img")
@Expose
private String vehTypeImg;


}
