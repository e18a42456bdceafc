package com.galsavik.fleetowner.models.edit_trip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DirectionPoints {
}
