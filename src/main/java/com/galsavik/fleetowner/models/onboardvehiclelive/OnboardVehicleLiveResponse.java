/*
 * Target for parsing a live vehicle status reply. A top-level status and message wrap a Data
 * object, and its VehicleSystemStatus groups location, engine RPM, dongle, idle and ignition
 * readings in nested inner classes. Readers walk a getter chain: getData, then
 * getVehicleSystemStatus, then a reading getter such as getLocation. Any link in that chain is
 * null when the JSON lacks that key. Several mapped fields have no getter at all.
 */
package com.galsavik.fleetowner.models.onboardvehiclelive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardVehicleLiveResponse {
    /**
     * Because status is a primitive, it reads 0 when the key is absent. It cannot tell a missing
     * code from a real 0.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public int getStatus() {
        return status;
    }
    /**
     * Returns null when the reply has no data key, so check it before calling
     * getVehicleSystemStatus.
     */
    public Data getData() {
        return data;
    }
    /**
     * Holds the dongle state as a string plus a long sts; only the state is exposed.
     */
    public class DongleConnectionStatus
    {
        @SerializedName("dongleState")
        @Expose
        private String donglestate;
        @SerializedName("sts")
        @Expose
        private long sts;

        public String getDonglestate() {
            return donglestate;
        }
    }

    public class Data
    {
        @SerializedName("vehicleSystemStatus")
        @Expose
        private VehicleSystemStatus vehicleSystemStatus;
        @SerializedName("responseStatus")
        @Expose
        private ResponseStatus responseStatus;
        @SerializedName("customerType")
        @Expose
        private String customerType;
        /**
         * Null when the key is absent. responseStatus and customerType are mapped but have no
         * getters.
         */
        public VehicleSystemStatus getVehicleSystemStatus() {
            return  vehicleSystemStatus;
        }

    }
    /**
     * The value is an int, so a missing value reads 0 and a fractional JSON number fails to parse.
     * Here sts is a String, unlike the long sts in Location.
     */
    public class Enginerpm
    {
        @SerializedName("unit")
        @Expose
        private String unit;
        @SerializedName("value")
        @Expose
        private int value;
        @SerializedName("sts")
        @Expose
        private String sts;

        public int getValue() {
            return value;
        }
    }

    /**
     * A missing value key parses as false, so isValue cannot tell it apart from an explicit false.
     */
    public class IdleStatus
    {
        @SerializedName("value")
        @Expose
        private boolean value;

        public boolean isValue() {
            return value;
        }
    }

    /**
     * Same shape and default as IdleStatus: an absent value reads false.
     */
    public class IgnitionStatus
    {
        @SerializedName("value")
        @Expose
        private boolean value;

        public boolean isValue() {
            return value;
        }
    }

    /**
     * latestSTS is mapped from JSON but has no getter in this class.
     */
    public class LatestDetails
    {
        @SerializedName("latestSTS")
        @Expose
        private long latestSTS;
    }

    /**
     * Coordinates are doubles and speeds are ints, and absent keys leave 0. A reading of 0,0 may
     * therefore mean no coordinates were sent. noLastKnownLocation and lastKnownLocation are two
     * independent flags, and nothing here keeps them consistent.
     */
    public class Location
    {
        @SerializedName("latitude")
        @Expose
        private double latitude;
        @SerializedName("longitude")
        @Expose
        private double longitude;
        @SerializedName("speed")
        @Expose
        private int speed;
        /**
         * sts is a long, so values above 2147483647 still fit.
         */
        @SerializedName("sts")
        @Expose
        private long sts;
        @SerializedName("avgSpeed")
        @Expose
        private int avgSpeed;
        @SerializedName("maxSpeed")
        @Expose
        private int maxSpeed;
        @SerializedName("speedUpdatedTime")
        @Expose
        private int speedUpdatedTime;
        @SerializedName("noLastKnownLocation")
        @Expose
        private boolean noLastKnownLocation;
        @SerializedName("vehicleCourse")
        @Expose
        private String vehicleCourse;
        @SerializedName("lastKnownLocation")
        @Expose
        private boolean lastKnownLocation;
        public long getSts() {
            return sts;
        }
        public int getSpeed() {
            return speed;
        }
        public double getLatitude() {
            return latitude;
        }
        public double getLongitude() {
            return longitude;
        }
        public boolean isNoLastKnownLocation() {
            return noLastKnownLocation;
        }
        public boolean isLastKnownLocation() {
            return lastKnownLocation;
        }
    }

    /**
     * code, message and serverTime are parsed but have no getters here.
     */
    public class ResponseStatus
    {
        @SerializedName("code")
        @Expose
        private int code;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("serverTime")
        @Expose
        private long serverTime;
    }

    /**
     * Holds rtono, devid and pdid identifiers plus the nested readings. Each nested getter returns
     * null if its key was missing.
     */
    public class VehicleSystemStatus
    {
        @SerializedName("rtono")
        @Expose
        private String rtono;
        @SerializedName("devid")
        @Expose
        private String devid;
        @SerializedName("pdid")
        @Expose
        private String pdid;
        @SerializedName("latestDetails")
        @Expose
        private LatestDetails latestDetails;
        /**
         * The server key engineRPM must match exactly; the field name enginerpm has no effect on
         * parsing.
         */
        @SerializedName("engineRPM")
        @Expose
        private Enginerpm enginerpm;
        @SerializedName("dongleConnectionStatus")
        @Expose
        private DongleConnectionStatus dongleConnectionStatus;
        @SerializedName("location")
        @Expose
        private Location location;
        @SerializedName("idleStatus")
        @Expose
        private IdleStatus idleStatus;
        @SerializedName("ignitionStatus")
        @Expose
        private IgnitionStatus ignitionStatus;

        public IgnitionStatus getIgnitionStatus() {
            return ignitionStatus;
        }
        public IdleStatus getIdleStatus() {
            return idleStatus;
        }
        public Location getLocation() {
            return  location;
        }
        public DongleConnectionStatus getDongleConnectionStatus() {
            return dongleConnectionStatus;
        }
        public Enginerpm getEnginerpm() {
            return enginerpm;
        }
    }
}
