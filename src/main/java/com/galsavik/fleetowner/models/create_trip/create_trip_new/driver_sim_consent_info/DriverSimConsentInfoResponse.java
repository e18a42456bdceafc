package com.galsavik.fleetowner.models.create_trip.create_trip_new.driver_sim_consent_info;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverSimConsentInfoResponse {
}
