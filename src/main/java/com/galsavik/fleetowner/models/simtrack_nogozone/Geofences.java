/*
 * Holds one geofence record from the JSON response: a name and id, entry and exit coordinate and
 * timestamp strings, a ts string, a comment and a read flag. Gson fills it by the JSON keys, and
 * Parcelable lets it travel through an Android Parcel. The Parcel constructor and writeToParcel
 * walk the eleven fields in one fixed order, because a Parcel stores values back to back with no
 * field names.
 */
package com.galsavik.fleetowner.models.simtrack_nogozone;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geofences implements Parcelable {

    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * This is a primitive, so when the JSON has no "read" key, Gson leaves it false rather than
     * null.
     */
    @SerializedName("read")
    @Expose
    private boolean read;
    /**
     * Coordinates and timestamps are kept as the strings the JSON carries; nothing in this class
     * parses or checks them.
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
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two lines silently moves values
     * between fields, and moving the byte for read misaligns every value after it.
     */
    public Geofences(Parcel in) {
        comment = in.readString();
        // Any non-zero byte counts as true; writeToParcel only ever writes 1 or 0.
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

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(comment);
        // A boolean goes into the Parcel as one byte: true becomes 1 and false becomes 0, matching
        // the != 0 test in the constructor.
        parcel.writeByte((byte) (read ? 1 : 0));
        parcel.writeString(exitlon);
        parcel.writeString(exitlat);
        parcel.writeString(exitts);
        parcel.writeString(ts);
        parcel.writeString(entrylon);
        parcel.writeString(entrylat);
        parcel.writeString(entryts);
        parcel.writeString(id);
        parcel.writeString(name);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
}
