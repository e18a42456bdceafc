/*
 * Shipper of an order with mno, role_id, email and name strings, set by Gson and without
 * accessors.
 */
package com.galsavik.fleetowner.models.getorders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Shipper {

@SerializedName("mno")
@Expose
private String mno;
@SerializedName("role_id")
@Expose
private String roleId;
@SerializedName("email")
@Expose
private String email;
@SerializedName("name")
@Expose
private String name;


}
