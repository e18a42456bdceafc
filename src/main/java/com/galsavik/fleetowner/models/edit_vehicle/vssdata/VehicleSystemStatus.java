/*
 * Gson collects one status reply here: a pdid, nested Vbat, DongleConnectionStatus, LatestDetails,
 * IdleStatus and IgnitionStatus objects, and a GPS odometer in km. Only the odometer has a getter.
 */
package com.galsavik.fleetowner.models.edit_vehicle.vssdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleSystemStatus
{
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("vbat")
    @Expose
    private Vbat vbat;
    @SerializedName("dongleConnectionStatus")
    @Expose
    private DongleConnectionStatus dongleConnectionStatus;
    @SerializedName("latestDetails")
    @Expose
    private LatestDetails latestDetails;
    @SerializedName("idleStatus")
    @Expose
    private IdleStatus idleStatus;
    @SerializedName("gpsOdometerKm")
    @Expose
    private double gpsOdometerKm;
    @SerializedName("ignitionStatus")
    @Expose
    private IgnitionStatus ignitionStatus;

    /**
     * Gives 0.0 when the key is absent, which cannot be told apart from a real zero reading.
     */
    public double getGpsOdometerKm() {
        return gpsOdometerKm;
    }
}
