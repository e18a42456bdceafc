package com.galsavik.fleetowner.models.addvehicle_get_updateddate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAddVehicelDateUpdateResponse {
}
