/*
 * Declares no fields, so parsing leaves each Loc instance empty.
 */
package com.galsavik.fleetowner.models.driver_trip_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Loc {
}
