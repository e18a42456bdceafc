package com.galsavik.fleetowner.models.driver_status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDriverStatusResponse {
}
