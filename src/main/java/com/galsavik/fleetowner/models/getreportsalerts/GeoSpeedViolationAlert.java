/*
 * Holds the entries of the geo speed violation category as strings taken from alertInfo.
 */
package com.galsavik.fleetowner.models.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoSpeedViolationAlert {
    @Expose
    @SerializedName("alertInfo")
    private List<String> alertInfo;
}
