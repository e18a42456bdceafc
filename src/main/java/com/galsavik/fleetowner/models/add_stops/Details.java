/*
 * Holds one record parsed by Gson from JSON, with string coordinates, a name, several flags and
 * descriptive text, and lets it pass between Android components as a Parcelable. Gson fills the
 * private fields through their serialized names, and the setters let callers build or edit an
 * instance. writeToParcel and the Parcel constructor copy the same fourteen fields in the same
 * order. Both must change together: adding, removing or reordering a field on one side only shifts
 * every later read.
 */
package com.galsavik.fleetowner.models.add_stops;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class Details implements Parcelable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("unauthorized")
    @Expose
    private boolean unauthorized;
    @SerializedName("geofence")
    @Expose
    private boolean geofence;
    /**
     * Element types are left open, so Gson fills untyped JSON values: numbers become Double,
     * arrays become lists and objects become maps. The Parcel path writes each element with
     * writeList and reads it back with readArrayList.
     */
    @SerializedName("coordinates")
    @Expose
    private ArrayList<Object> coordinates;
    @SerializedName("detention")
    @Expose
    private boolean detention;
    @SerializedName("routePOI")
    @Expose
    private boolean routePOI;
    @SerializedName("erpcode")
    @Expose
    private String erpcode;
    /**
     * Held as an int rather than a boolean and parcelled with writeInt; setChecked lets callers
     * change it after parsing.
     */
    @SerializedName("checked")
    @Expose
    private int checked;
    @SerializedName("stoptypedesc")
    @Expose
    private String stoptypedesc;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Mapped from its own JSON key "isGeofence" and kept apart from the "geofence" field above;
     * each is parcelled as a separate byte.
     */
    @SerializedName("isGeofence")
    @Expose
    private boolean isGeofence;

    /**
     * No-argument constructor, so callers can create an empty instance and fill it through the
     * setters.
     */
    public Details() {
    }

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them. Each
     * boolean comes back from one byte, where any nonzero value means true.
     */
    protected Details(Parcel in) {
        id = in.readString();
        lat = in.readString();
        lng = in.readString();
        name = in.readString();
        unauthorized = in.readByte() != 0;
        geofence = in.readByte() != 0;
        // readArrayList returns a new ArrayList, or null when writeList was given null; the loader
        // of Object is passed to resolve element classes.
        coordinates = in.readArrayList(Object.class.getClassLoader());
        detention = in.readByte() != 0;
        routePOI = in.readByte() != 0;
        erpcode = in.readString();
        checked = in.readInt();
        stoptypedesc = in.readString();
        location = in.readString();
        isGeofence = in.readByte() != 0;
    }

    /**
     * Android calls CREATOR to rebuild a Details from a Parcel and to allocate typed arrays when
     * unmarshalling several of them.
     */
    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(name);
        // Each boolean is written as one byte, 1 for true and 0 for false, matching the != 0 test
        // on the read side.
        dest.writeByte((byte) (unauthorized ? 1 : 0));
        dest.writeByte((byte) (geofence ? 1 : 0));
        // A null list is written as a marker that readArrayList turns back into null, so an absent
        // "coordinates" key survives the round trip.
        dest.writeList(coordinates);
        dest.writeByte((byte) (detention ? 1 : 0));
        dest.writeByte((byte) (routePOI ? 1 : 0));
        dest.writeString(erpcode);
        dest.writeInt(checked);
        dest.writeString(stoptypedesc);
        dest.writeString(location);
        dest.writeByte((byte) (isGeofence ? 1 : 0));
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnauthorized(boolean unauthorized) {
        this.unauthorized = unauthorized;
    }

    public void setGeofence(boolean geofence) {
        this.geofence = geofence;
    }

    public void setCoordinates(ArrayList<Object> coordinates) {
        this.coordinates = coordinates;
    }

    public void setDetention(boolean detention) {
        this.detention = detention;
    }

    public void setRoutePOI(boolean routePOI) {
        this.routePOI = routePOI;
    }

    public void setErpcode(String erpcode) {
        this.erpcode = erpcode;
    }

    public String getErpcode() {
        return erpcode;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public int getChecked() {
        return checked;
    }

    public String getStoptypedesc() {
        return stoptypedesc;
    }

    public String getId() {
        return id;
    }

    public ArrayList<Object> getCoordinates() {
        return coordinates;
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public boolean getUnauthorized() {
        return unauthorized;
    }

    /**
     * Reads the value parsed from "isGeofence"; the "geofence" field is a separate value, written
     * through setGeofence.
     */
    public boolean getIsGeofence() {
        return isGeofence;
    }

    public boolean getDetention() {
        return detention;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }
}
