/*
 * Holds a trip update result as two strings, status and diff, read under the same keys.
 */
package com.galsavik.cargodriver.model.drivercreatetrip.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tripupdated {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("diff")
    @Expose
    private String diff;
}
