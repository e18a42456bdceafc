/*
 * Holds one geofence's state for a vehicle: five boolean flags, a speed limit, entry and exit
 * location, coordinate, speed and time values, plus prevalertspeed and prevalertts. Gson fills it
 * from the annotated JSON keys. It is nested inside Data, whose parcel code writes and reads it
 * through writeToParcel and the CREATOR below. Coordinates and timestamps are kept as strings, so
 * any parsing happens in the code that reads them.
 */
package com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_insidedetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geofences implements Parcelable {
    /**
     * The JSON key "_id" maps to Ids, while the separate key "id" maps to the field id further
     * down. The two are independent values with their own getters.
     */
    @SerializedName("_id")
    @Expose
    private String Ids;
    /**
     * A boxed Double, so a missing or null JSON value stays null. The parcel code keeps that null
     * by writing a presence byte ahead of the number.
     */
    @SerializedName("prevalertspeed")
    @Expose
    private Double prevalertspeed;
    @SerializedName("prevalertts")
    @Expose
    private String prevalertts;
    @SerializedName("isinside")
    @Expose
    private boolean isinside;
    @SerializedName("isassociate")
    @Expose
    private boolean isassociate;
    @SerializedName("isnostoppagezone")
    @Expose
    private boolean isnostoppagezone;
    @SerializedName("isrestricted")
    @Expose
    private boolean isrestricted;
    @SerializedName("iswhitelisted")
    @Expose
    private boolean iswhitelisted;
    /**
     * A primitive int, unlike the two Double speeds, so a missing value reads as 0 and no presence
     * byte is written for it. The same goes for exitspeed.
     */
    @SerializedName("speedlimit")
    @Expose
    private int speedlimit;
    @SerializedName("exitloc")
    @Expose
    private String exitloc;
    @SerializedName("exitspeed")
    @Expose
    private int exitspeed;
    @SerializedName("exitlon")
    @Expose
    private String exitlon;
    @SerializedName("exitlat")
    @Expose
    private String exitlat;
    @SerializedName("exitts")
    @Expose
    private String exitts;
    @SerializedName("entryloc")
    @Expose
    private String entryloc;
    @SerializedName("entryspeed")
    @Expose
    private Double entryspeed;
    @SerializedName("entrylon")
    @Expose
    private String entrylon;
    @SerializedName("entrylat")
    @Expose
    private String entrylat;
    @SerializedName("entryts")
    @Expose
    private String entryts;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The read sequence must mirror writeToParcel exactly: strings, a presence byte and optional
     * double, a string, five flag bytes, then the speed, exit, entry and name fields. Any change
     * to one side shifts every later read on the other.
     */
    public Geofences(Parcel in) {
        Ids = in.readString();
        // Reads a presence byte, then a primitive double autoboxed into the Double field if present.
        prevalertspeed = in.readByte() != 0 ? in.readDouble() : null;
        prevalertts = in.readString();
        // Each of the five flags is one byte read as != 0. For example, a geofence with
        // isrestricted true was written as 1 and comes back true.
        isinside = in.readByte() != 0;
        isassociate = in.readByte() != 0;
        isnostoppagezone = in.readByte() != 0;
        isrestricted = in.readByte() != 0;
        iswhitelisted = in.readByte() != 0;
        speedlimit = in.readInt();
        exitloc = in.readString();
        exitspeed = in.readInt();
        exitlon = in.readString();
        exitlat = in.readString();
        exitts = in.readString();
        entryloc = in.readString();
        // Follows the same presence-byte pattern as prevalertspeed. If writeToParcel stored a 0
        // byte because entryspeed was null, readDouble is skipped and the next read is entrylon.
        entryspeed = in.readByte() != 0 ? in.readDouble() : null;
        entrylon = in.readString();
        entrylat = in.readString();
        entryts = in.readString();
        id = in.readString();
        name = in.readString();
    }

    public String getIds() {
        return Ids;
    }

    public void setIds(String ids) {
        Ids = ids;
    }

    public Double getPrevalertspeed() {
        return prevalertspeed;
    }

    public void setPrevalertspeed(Double prevalertspeed) {
        this.prevalertspeed = prevalertspeed;
    }

    public String getPrevalertts() {
        return prevalertts;
    }

    public void setPrevalertts(String prevalertts) {
        this.prevalertts = prevalertts;
    }

    public boolean getIsinside() {
        return isinside;
    }

    public void setIsinside(boolean isinside) {
        this.isinside = isinside;
    }

    public boolean getIsassociate() {
        return isassociate;
    }

    public void setIsassociate(boolean isassociate) {
        this.isassociate = isassociate;
    }

    public boolean getIsnostoppagezone() {
        return isnostoppagezone;
    }

    public void setIsnostoppagezone(boolean isnostoppagezone) {
        this.isnostoppagezone = isnostoppagezone;
    }

    public boolean getIsrestricted() {
        return isrestricted;
    }

    public void setIsrestricted(boolean isrestricted) {
        this.isrestricted = isrestricted;
    }

    public boolean getIswhitelisted() {
        return iswhitelisted;
    }

    public void setIswhitelisted(boolean iswhitelisted) {
        this.iswhitelisted = iswhitelisted;
    }

    public int getSpeedlimit() {
        return speedlimit;
    }

    public void setSpeedlimit(int speedlimit) {
        this.speedlimit = speedlimit;
    }

    public String getExitloc() {
        return exitloc;
    }

    public void setExitloc(String exitloc) {
        this.exitloc = exitloc;
    }

    public int getExitspeed() {
        return exitspeed;
    }

    public void setExitspeed(int exitspeed) {
        this.exitspeed = exitspeed;
    }

    public String getExitlon() {
        return exitlon;
    }

    public void setExitlon(String exitlon) {
        this.exitlon = exitlon;
    }

    public String getExitlat() {
        return exitlat;
    }

    public void setExitlat(String exitlat) {
        this.exitlat = exitlat;
    }

    public String getExitts() {
        return exitts;
    }

    public void setExitts(String exitts) {
        this.exitts = exitts;
    }

    public String getEntryloc() {
        return entryloc;
    }

    public void setEntryloc(String entryloc) {
        this.entryloc = entryloc;
    }

    public Double getEntryspeed() {
        return entryspeed;
    }

    public void setEntryspeed(Double entryspeed) {
        this.entryspeed = entryspeed;
    }

    public String getEntrylon() {
        return entrylon;
    }

    public void setEntrylon(String entrylon) {
        this.entrylon = entrylon;
    }

    public String getEntrylat() {
        return entrylat;
    }

    public void setEntrylat(String entrylat) {
        this.entrylat = entrylat;
    }

    public String getEntryts() {
        return entryts;
    }

    public void setEntryts(String entryts) {
        this.entryts = entryts;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes each field in the order the constructor reads it. For each nullable Double, it writes
     * a byte 1 followed by the eight-byte double when a value is present, for example 1 then 42.5,
     * and only a byte 0 when the value is null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Ids);
        dest.writeByte((byte) (prevalertspeed != null ? 1 : 0));
        // Skipping the write when the value is null avoids unboxing a null, which would throw. It
        // also matches the reader, which skips readDouble on a 0 byte.
        if (prevalertspeed != null) dest.writeDouble(prevalertspeed);
        dest.writeString(prevalertts);
        dest.writeByte((byte) (isinside ? 1 : 0));
        dest.writeByte((byte) (isassociate ? 1 : 0));
        dest.writeByte((byte) (isnostoppagezone ? 1 : 0));
        dest.writeByte((byte) (isrestricted ? 1 : 0));
        dest.writeByte((byte) (iswhitelisted ? 1 : 0));
        dest.writeInt(speedlimit);
        dest.writeString(exitloc);
        dest.writeInt(exitspeed);
        dest.writeString(exitlon);
        dest.writeString(exitlat);
        dest.writeString(exitts);
        dest.writeString(entryloc);
        dest.writeByte((byte) (entryspeed != null ? 1 : 0));
        if (entryspeed != null) dest.writeDouble(entryspeed);
        dest.writeString(entrylon);
        dest.writeString(entrylat);
        dest.writeString(entryts);
        dest.writeString(id);
        dest.writeString(name);
    }

    /**
     * Returns 0 since no field needs special parcel handling such as a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Data's Parcel constructor reaches this through readParcelable with this class's loader.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * array.
     */
    public static final Creator<Geofences> CREATOR = new Creator<Geofences>() {
        @Override
        public Geofences createFromParcel(Parcel in) {
            return new Geofences(in);
        }

        @Override
        public Geofences[] newArray(int size) {
            return new Geofences[size];
        }
    };
}
