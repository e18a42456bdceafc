/*
 * Holds the entries of the no-stop category as strings taken from the alertInfo key.
 */
package com.galsavik.fleetowner.models.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NoStopAlert {
    @Expose
    @SerializedName("alertInfo")
    private List<String> alertInfo;
}
