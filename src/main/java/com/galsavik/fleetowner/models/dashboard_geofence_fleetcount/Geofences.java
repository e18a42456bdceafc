/*
 * One geofence entry of a vehicle's Data record, holding scheduler, whitelist, restriction and
 * zone flags, speed values, and entry and exit coordinates and timestamps. Only the entry
 * longitude, latitude and timestamp have getters. The coordinates and timestamps are kept as the
 * raw JSON strings, so callers must parse them before doing any numeric or time comparison.
 */
package com.galsavik.fleetowner.models.dashboard_geofence_fleetcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geofences {
    @SerializedName("enable_scheduler")
    @Expose
    private boolean enableScheduler;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The "id" key, kept apart from the "_id" key mapped to _Id further down.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("entrylon")
    @Expose
    private String entrylon;
    @SerializedName("entrylat")
    @Expose
    private String entrylat;
    @SerializedName("entryloc")
    @Expose
    private String entryloc;
    @SerializedName("entryts")
    @Expose
    private String entryts;
    @SerializedName("exitlon")
    @Expose
    private String exitlon;
    @SerializedName("exitlat")
    @Expose
    private String exitlat;
    @SerializedName("exitts")
    @Expose
    private String exitts;
    /**
     * Primitive int, so an absent key reads as 0; the same applies to prevalertspeed and
     * appsource.
     */
    @SerializedName("speedlimit")
    @Expose
    private int speedlimit;
    @SerializedName("prevalertspeed")
    @Expose
    private int prevalertspeed;
    @SerializedName("prevalertts")
    @Expose
    private String prevalertts;
    @SerializedName("isinside")
    @Expose
    private boolean isinside;
    @SerializedName("iswhitelisted")
    @Expose
    private boolean iswhitelisted;
    @SerializedName("isrestricted")
    @Expose
    private boolean isrestricted;
    @SerializedName("appSource")
    @Expose
    private int appsource;
    @SerializedName("isassociate")
    @Expose
    private boolean isassociate;
    @SerializedName("isnostoppagezone")
    @Expose
    private boolean isnostoppagezone;
    @SerializedName("stopped_kafka_monitor_ts")
    @Expose
    private String stoppedKafkaMonitorTs;
    @SerializedName("_id")
    @Expose
    private String _Id;

    /**
     * Returns the string as sent, or null if absent; parsing it, for example with
     * Double.parseDouble, throws on null or non-numeric text.
     */
    public String getEntrylon() {
        return entrylon;
    }

    public String getEntrylat() {
        return entrylat;
    }



    public String getEntryts() {
        return entryts;
    }
}
