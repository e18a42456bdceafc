package com.galsavik.fleetowner.models.harman_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
}
