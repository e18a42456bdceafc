package com.galsavik.fleetowner.models.my_fleet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
}
