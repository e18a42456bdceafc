/*
 * Order cost with totalunits and perunitrate as ints; either reads 0 if its key is absent.
 */
package com.galsavik.fleetowner.models.getorders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cost {


@SerializedName("totalunits")
@Expose
private int totalunits;
@SerializedName("perunitrate")
@Expose
private int perunitrate;


}
