package com.galsavik.fleetowner.models.unassigndeviceids;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnAssignDeviceIdsResponse {
}
