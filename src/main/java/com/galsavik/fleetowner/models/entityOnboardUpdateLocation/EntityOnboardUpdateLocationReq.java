/*
 * Holds the fields of a location request body (name, coordinates, stop type, contacts, user lists)
 * that callers fill only through setters, since the class has no getters. Gson then writes each
 * field under its @SerializedName key. Unset String and List fields stay null, and Gson's default
 * settings leave nulls out of the output. The three boolean fields have no null state, so they are
 * always written, as false when never set.
 */
package com.galsavik.fleetowner.models.entityOnboardUpdateLocation;

import com.galsavik.fleetowner.models.get_stops.Geofence;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class EntityOnboardUpdateLocationReq {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Coordinates are kept as strings, so Gson emits them as JSON strings such as "19.07" rather
     * than numbers; any numeric formatting is up to the caller.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("stoptype")
    @Expose
    private String stoptype;
    @SerializedName("stoptypedesc")
    @Expose
    private String stoptypedesc;
    @SerializedName("clientid")
    @Expose
    private String clientid;
    /**
     * Primitive boolean: when never set, the JSON still carries false rather than leaving the key
     * out.
     */
    @SerializedName("addToRoute")
    @Expose
    private boolean addToRoute;
    @SerializedName("adminid")
    @Expose
    private String adminid;
    @SerializedName("isGeofence")
    @Expose
    private boolean isGeofence;
    @SerializedName("isUnauthorized")
    @Expose
    private boolean isUnauthorized;
    /**
     * Nested object from the get_stops package; when set, it becomes a JSON object with lat, _long
     * and radius, and radius is written as 0 if it was never set.
     */
    @SerializedName("geofence")
    @Expose
    private Geofence geofence;
    @SerializedName("erpcode")
    @Expose
    private String erpcode;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;
    @SerializedName("speedlimit")
    @Expose
    private String speedlimit;
    @SerializedName("area")
    @Expose
    private String area;
    /**
     * Both lists are written as JSON string arrays: an empty list becomes [], while a null list is
     * left out under default Gson settings.
     */
    @SerializedName("users")
    @Expose
    private List<String> users;
    @SerializedName("deassignlist")
    @Expose
    private List<String> deassignlist;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setStoptype(String stoptype) {
        this.stoptype = stoptype;
    }

    public void setStoptypedesc(String stoptypedesc) {
        this.stoptypedesc = stoptypedesc;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setAddToRoute(boolean addToRoute) {
        this.addToRoute = addToRoute;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    /**
     * The setter's name does not shape the JSON: Gson reads the field directly and uses the
     * isGeofence key from its annotation.
     */
    public void setIsGeofence(boolean isGeofence) {
        this.isGeofence = isGeofence;
    }

    public void setIsUnauthorized(boolean isUnauthorized) {
        this.isUnauthorized = isUnauthorized;
    }

    public void setGeofence(Geofence geofence) {
        this.geofence = geofence;
    }

    public void setErpcode(String erpcode) {
        this.erpcode = erpcode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSpeedlimit(String speedlimit) {
        this.speedlimit = speedlimit;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public void setDeassignlist(List<String> deassignlist) {
        this.deassignlist = deassignlist;
    }
}
