/*
 * Declares a model type with no fields, so Gson fills nothing on it.
 */
package com.galsavik.fleetowner.models.get_stops;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pagination {
}
