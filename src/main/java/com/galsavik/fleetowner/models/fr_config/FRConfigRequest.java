package com.galsavik.fleetowner.models.fr_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FRConfigRequest {
}
