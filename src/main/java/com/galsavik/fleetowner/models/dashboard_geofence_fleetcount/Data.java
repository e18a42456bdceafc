/*
 * Gson target for one vehicle's geofence record, nested inside Details under the "data" key. It
 * carries the current geofence, vehicle identity, a list of per-geofence entry and exit entries
 * and the assigned driver. Only five getters expose values; the remaining mapped fields are filled
 * on deserialization but cannot be read through this class.
 */
package com.galsavik.fleetowner.models.dashboard_geofence_fleetcount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
        /**
         * Maps the "_id" key, distinct from any "id" key inside the Geofences entries.
         */
        @SerializedName("_id")
        @Expose
        private String Id;
        /**
         * Null when the response omits "geofences"; callers of getGeofences must check before
         * iterating.
         */
        @SerializedName("geofences")
        @Expose
        private List<Geofences> geofences;
        @SerializedName("currgname")
        @Expose
        private String currgname;



        @SerializedName("pdid")
        @Expose
        private String pdid;

        /**
         * A primitive int, so an absent key reads as 0, not as a missing value.
         */
        @SerializedName("currgspeedlimit")
        @Expose
        private int currgspeedlimit;
        @SerializedName("vehicleregno")
        @Expose
        private String vehicleregno;
        @SerializedName("vehiclename")
        @Expose
        private String vehiclename;

        @SerializedName("isinside")
        @Expose
        private boolean isinside;
        @SerializedName("isSetTimedOut")
        @Expose
        private boolean issettimedout;
        @SerializedName("currgid")
        @Expose
        private String currgid;
        /**
         * Typed String here, whereas CustomerRequest sends its client id as an int.
         */
        @SerializedName("clientid")
        @Expose
        private String clientid;
        @SerializedName("adminemailid")
        @Expose
        private String adminemailid;
        /**
         * The JSON key starts with a capital letter and must match exactly, since Gson key
         * matching is case-sensitive.
         */
        @SerializedName("Insert")
        @Expose
        private String insert;
        @SerializedName("driver")
        @Expose
        private Driver driver;
        /**
         * Receives the "__v" key; the field is named V because of that mapping.
         */
        @SerializedName("__v")
        @Expose
        private int V;

        public List<Geofences> getGeofences() {
                return geofences;
        }

        public String getCurrgname() {
                return currgname;
        }

        public String getVehicleregno() {
                return vehicleregno;
        }

        public String getVehiclename() {
                return vehiclename;
        }

        public Driver getDriver() {
                return driver;
        }
}
