/*
 * Declares no fields, so Gson maps any reply body to an empty instance.
 */
package com.galsavik.fleetowner.models.delete_epod_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpodDocDeleteResponse {
}
