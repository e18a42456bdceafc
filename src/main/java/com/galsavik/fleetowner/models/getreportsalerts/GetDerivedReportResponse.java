/*
 * Declares a model type with no fields, so no JSON keys bind to it.
 */
package com.galsavik.fleetowner.models.getreportsalerts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDerivedReportResponse {
}
