/*
 * Holds one alert category's entries as strings, read by Gson from the JSON key alertInfo.
 */
package com.galsavik.fleetowner.models.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContinueDriveAlert {
    @Expose
    @SerializedName("alertInfo")
    private List<String> alertInfo;
}
