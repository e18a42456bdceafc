package com.galsavik.fleetowner.models.edit_no_tracker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
}
