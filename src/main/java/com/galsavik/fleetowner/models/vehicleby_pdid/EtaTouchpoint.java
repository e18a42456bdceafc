/*
 * Declares an empty class with no fields, so it holds no data.
 */
package com.galsavik.fleetowner.models.vehicleby_pdid;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EtaTouchpoint {
}
