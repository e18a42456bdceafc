/*
 * Capacity of an order as a text and id pair, both kept as strings from JSON.
 */
package com.galsavik.fleetowner.models.getorders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capacity {


@SerializedName("text")
@Expose
private String text;
@SerializedName("id")
@Expose
private String id;


}
