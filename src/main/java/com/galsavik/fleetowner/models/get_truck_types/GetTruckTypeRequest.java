/*
 * Request body that Gson writes as JSON with the keys mno, pick_loc and shipper_mno, with the
 * location nested as a PickLoc object.
 */
package com.galsavik.fleetowner.models.get_truck_types;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTruckTypeRequest {

@SerializedName("mno")
@Expose
private String mno;
@SerializedName("pick_loc")
@Expose
private PickLoc pickLoc;
@SerializedName("shipper_mno")
@Expose
private String shipperMno;


}
