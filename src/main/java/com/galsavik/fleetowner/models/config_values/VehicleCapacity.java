package com.galsavik.fleetowner.models.config_values;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleCapacity {
}
