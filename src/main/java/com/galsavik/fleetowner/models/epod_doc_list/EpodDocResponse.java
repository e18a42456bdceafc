/*
 * Declares a model type with no fields; Gson fills nothing when parsing into it.
 */
package com.galsavik.fleetowner.models.epod_doc_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpodDocResponse {
}
