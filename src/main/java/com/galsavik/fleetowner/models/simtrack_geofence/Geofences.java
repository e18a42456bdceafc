/*
 * Holds one geofence record read from JSON. Besides the name, the two ids and a comment, it
 * carries a read flag and entry and exit coordinates with their timestamps. Every field except the
 * flag is a string. Gson fills the fields through their annotated keys. The Parcelable methods
 * copy all twelve fields in one fixed order, so instances can travel between Android components
 * inside a Details list.
 */
package com.galsavik.fleetowner.models.simtrack_geofence;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geofences implements Parcelable {

    /**
     * The JSON carries both _id and id, so two separate fields hold them, and get_Id and getId
     * return different values.
     */
    @SerializedName("_id")
    @Expose
    private String _Id;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * Primitive, so a record whose JSON has no read key keeps the default false.
     */
    @SerializedName("read")
    @Expose
    private boolean read;
    /**
     * Coordinates and timestamps stay strings, so callers must parse them before any arithmetic or
     * comparison.
     */
    @SerializedName("exitlon")
    @Expose
    private String exitlon;
    @SerializedName("exitlat")
    @Expose
    private String exitlat;
    @SerializedName("exitts")
    @Expose
    private String exitts;
    @SerializedName("ts")
    @Expose
    private String ts;
    @SerializedName("entrylon")
    @Expose
    private String entrylon;
    @SerializedName("entrylat")
    @Expose
    private String entrylat;
    @SerializedName("entryts")
    @Expose
    private String entryts;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Reads in the order writeToParcel writes: _Id, comment, the read byte, the three exit values,
     * ts, the three entry values, then id and name. id sits near the end, not beside _Id, and both
     * methods must agree on that slot.
     */
    public Geofences(Parcel in) {
        _Id = in.readString();
        comment = in.readString();
        // Any nonzero byte means true; writeToParcel writes 1 for true and 0 for false.
        read = in.readByte() != 0;
        exitlon = in.readString();
        exitlat = in.readString();
        exitts = in.readString();
        ts = in.readString();
        entrylon = in.readString();
        entrylat = in.readString();
        entryts = in.readString();
        id = in.readString();
        name = in.readString();
    }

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

    public String get_Id() {
        return _Id;
    }

    public void set_Id(String _Id) {
        this._Id = _Id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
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

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * A change to this order needs the same change in the constructor, or every later field is
     * read into the wrong place.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(_Id);
        dest.writeString(comment);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeString(exitlon);
        dest.writeString(exitlat);
        dest.writeString(exitts);
        dest.writeString(ts);
        dest.writeString(entrylon);
        dest.writeString(entrylat);
        dest.writeString(entryts);
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
