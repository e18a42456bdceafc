package com.galsavik.fleetowner.models.no_trackers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contractor {
}
