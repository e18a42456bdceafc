package com.galsavik.fleetowner.models.harman_api_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HarmanApiRequest {
}
