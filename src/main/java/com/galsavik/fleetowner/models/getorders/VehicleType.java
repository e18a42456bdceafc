/*
 * Vehicle type of an order as a text and id string pair from JSON.
 */
package com.galsavik.fleetowner.models.getorders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleType {


@SerializedName("text")
@Expose
private String text;
@SerializedName("id")
@Expose
private String id;


}
