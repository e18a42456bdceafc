package com.galsavik.fleetowner.models.imei_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImeiListResponse {
}
