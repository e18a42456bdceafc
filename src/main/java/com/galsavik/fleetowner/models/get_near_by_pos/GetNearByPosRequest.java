package com.galsavik.fleetowner.models.get_near_by_pos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares a model type with no fields, so Gson maps nothing onto it.
 */
public class GetNearByPosRequest {
}
