/*
 * Start, end and distance readings held as ints; each is 0 when its key is missing.
 */
package com.galsavik.fleetowner.models.getorders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Readingkm {


@SerializedName("end")
@Expose
private int end;
@SerializedName("distance")
@Expose
private int distance;
@SerializedName("start")
@Expose
private int start;


}
