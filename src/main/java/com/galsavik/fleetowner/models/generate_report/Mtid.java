/*
 * Wraps a single material id so that it serializes as an {"mtid": ...} object inside
 * GenerateReportRequestV2.
 */
package com.galsavik.fleetowner.models.generate_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mtid {

    @Expose
    @SerializedName("mtid")
    private String mtid;
}
