/*
 * Holds a stop to be created: name, coordinates as strings, description, type, client and contact
 * details, a set of Boolean flags and an optional Geofence. Gson maps every field to JSON through
 * its SerializedName key, and the Parcelable side lets Android pass the object between components.
 * writeToParcel and the Parcel constructor must handle the same thirteen values in the same order:
 * nine strings, then three flag bytes, then the geofence. Only those values cross a Parcel, so
 * isDetention, erpcode, email, phoneNo, speedlimit, users and area come back null after a round
 * trip.
 */
package com.galsavik.fleetowner.models.add_stops;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.get_stops.Geofence;

public class CreateStopsRequest implements Parcelable {

    @SerializedName("isAddToRoute")
    @Expose
    private Boolean isAddToRoute;

    /**
     * getAddToRoute and getIsAddToRoute, and their matching setters, read and write the same
     * field. isUnauthorized has the same pairing, and isGeofence can be set through either
     * setGeofence(Boolean) or setIsGeofence.
     */
    public Boolean getAddToRoute() {
        return isAddToRoute;
    }

    public void setAddToRoute(Boolean addToRoute) {
        isAddToRoute = addToRoute;
    }

    public Boolean getUnauthorized() {
        return isUnauthorized;
    }

    public void setUnauthorized(Boolean unauthorized) {
        isUnauthorized = unauthorized;
    }

    @SerializedName("isUnauthorized")
    @Expose
    private Boolean isUnauthorized;

    /**
     * Overloads setGeofence(Geofence) further down, so a call with a bare null literal is
     * ambiguous and needs a cast to choose between the flag and the Geofence object.
     */
    public void setGeofence(Boolean geofence) {
        isGeofence = geofence;
    }

    @SerializedName("isGeofence")
    @Expose
    private Boolean isGeofence;

    public Boolean getDetention() {
        return isDetention;
    }

    public void setDetention(Boolean detention) {
        isDetention = detention;
    }

    @SerializedName("isDetention")
    @Expose
    private Boolean isDetention;

    public String getErpcode() {
        return erpcode;
    }

    public void setErpcode(String erpcode) {
        this.erpcode = erpcode;
    }

    @SerializedName("erpcode")
    @Expose
    private String erpcode;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @SerializedName("email")
    @Expose
    private String email;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;

    public String getSpeedlimit() {
        return speedlimit;
    }

    public void setSpeedlimit(String speedlimit) {
        this.speedlimit = speedlimit;
    }

    @SerializedName("speedlimit")
    @Expose
    private String speedlimit;

    public String getUsers() {
        return users;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    @SerializedName("users")
    @Expose
    private String users;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    @SerializedName("area")
    @Expose
    private String area;


    /**
     * These nine strings are the ones carried through the Parcel, in the same order as they are
     * declared here.
     */
    @SerializedName("name")
    @Expose
    private String name;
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
     * Nested geofence shape; Gson serializes it as an object, and it goes into the Parcel last.
     * Geofence must implement Parcelable for writeParcelable to accept it.
     */
    @SerializedName("geofence")
    @Expose
    private Geofence geofence;

    /**
     * The no-argument constructor gives Gson a plain way to create instances and lets callers
     * start empty and fill the object through the setters.
     */
    public CreateStopsRequest() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; reading one out of
     * order would shift every later value into the wrong field.
     */
    public CreateStopsRequest(Parcel in) {
        name = in.readString();
        lat = in.readString();
        lng = in.readString();
        description = in.readString();
        userid = in.readString();
        location = in.readString();
        stoptype = in.readString();
        stoptypedesc = in.readString();
        clientid = in.readString();
        // Reverses the byte encoding: 0 gives null, and otherwise the flag is true only for 1, so
        // a stored 2 becomes false.
        byte tmpIsAddToRoute = in.readByte();
        isAddToRoute = tmpIsAddToRoute == 0 ? null : tmpIsAddToRoute == 1;
        byte tmpIsUnauthorized = in.readByte();
        isUnauthorized = tmpIsUnauthorized == 0 ? null : tmpIsUnauthorized == 1;
        byte tmpIsGeofence = in.readByte();
        isGeofence = tmpIsGeofence == 0 ? null : tmpIsGeofence == 1;
        // Uses Geofence's class loader so the class can be found while unparceling; a null written
        // by writeParcelable reads back as null.
        geofence = in.readParcelable(Geofence.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel;
     * each object is built by the Parcel constructor.
     */
    public static final Creator<CreateStopsRequest> CREATOR = new Creator<CreateStopsRequest>() {
        @Override
        public CreateStopsRequest createFromParcel(Parcel in) {
            return new CreateStopsRequest(in);
        }

        @Override
        public CreateStopsRequest[] newArray(int size) {
            return new CreateStopsRequest[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStoptype() {
        return stoptype;
    }

    public void setStoptype(String stoptype) {
        this.stoptype = stoptype;
    }

    public String getStoptypedesc() {
        return stoptypedesc;
    }

    public void setStoptypedesc(String stoptypedesc) {
        this.stoptypedesc = stoptypedesc;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public Boolean getIsAddToRoute() {
        return isAddToRoute;
    }

    public void setIsAddToRoute(Boolean isAddToRoute) {
        this.isAddToRoute = isAddToRoute;
    }

    public Boolean getIsUnauthorized() {
        return isUnauthorized;
    }

    public void setIsUnauthorized(Boolean isUnauthorized) {
        this.isUnauthorized = isUnauthorized;
    }

    public Boolean getIsGeofence() {
        return isGeofence;
    }

    public void setIsGeofence(Boolean isGeofence) {
        this.isGeofence = isGeofence;
    }

    public Geofence getGeofence() {
        return geofence;
    }

    public void setGeofence(Geofence geofence) {
        this.geofence = geofence;
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any value added here must also be read at the matching position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(description);
        dest.writeString(userid);
        dest.writeString(location);
        dest.writeString(stoptype);
        dest.writeString(stoptypedesc);
        dest.writeString(clientid);
        // Encodes each nullable Boolean in one byte, with null as 0, true as 1 and false as 2, so
        // all three states survive. For example, isAddToRoute set to false is written as 2 and
        // reads back as false.
        dest.writeByte((byte) (isAddToRoute == null ? 0 : isAddToRoute ? 1 : 2));
        dest.writeByte((byte) (isUnauthorized == null ? 0 : isUnauthorized ? 1 : 2));
        dest.writeByte((byte) (isGeofence == null ? 0 : isGeofence ? 1 : 2));
        // Passes the write flags through to the nested Geofence; a null geofence is written as a
        // null marker.
        dest.writeParcelable(geofence, flags);
    }
}
