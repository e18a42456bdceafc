/*
 * Declares a model type with no fields; Gson binding it reads or writes nothing.
 */
package com.galsavik.fleetowner.models.epod_action;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AprvEpodAction {
}
