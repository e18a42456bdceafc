/*
 * Gson model for the connectivity breakdown, with six buckets (moving, idle, stopped, not
 * reporting, connection lost, not installed). Each bucket is its own class carrying a count and a
 * "pdids" list. The bucket classes share one shape but are separate types, so a field added to
 * that layout has to be added to each class.
 */
package com.galsavik.fleetowner.models.dashboard_vehicle_count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceConnectivityStatus {

    @SerializedName("moving")
    @Expose
    private Moving moving;
    @SerializedName("idle")
    @Expose
    private Idle idle;
    @SerializedName("stopped")
    @Expose
    private Stopped stopped;
    @SerializedName("notReporting")
    @Expose
    private NotReporting notReporting;
    @SerializedName("connectionLost")
    @Expose
    private ConnectionLost connectionLost;
    /**
     * Null when the JSON lacks "notInstalled", as with every other bucket here.
     */
    @SerializedName("notInstalled")
    @Expose
    private NotInstalled notInstalled;

    public Moving getMoving() {
        return moving;
    }

    public Idle getIdle() {
        return idle;
    }

    public Stopped getStopped() {
        return stopped;
    }

    public NotReporting getNotReporting() {
        return notReporting;
    }

    public ConnectionLost getConnectionLost() {
        return connectionLost;
    }

    public NotInstalled getNotInstalled() {
        return notInstalled;
    }

}
