/*
 * Trip capacity value with its id. It is filled by Gson or by the setters and can be passed
 * between Android components as a Parcelable. The parcel constructor and writeToParcel read and
 * write the same two strings in the same order.
 */
package com.galsavik.cargodriver.model.totaltrips;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Capacity implements Parcelable {

    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Reads the strings back in the order writeToParcel wrote them, value and then id; if the
     * order is swapped, each field receives the other field's data.
     */
    public Capacity(Parcel in) {
        value = in.readString();
        id = in.readString();
    }

    /**
     * This empty constructor lets Gson or a caller build an instance before the fields are set.
     */
    public Capacity() {

    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild Capacity objects, and arrays of them,
     * from a Parcel.
     */
    public static final Creator<Capacity> CREATOR = new Creator<Capacity>() {
        @Override
        public Capacity createFromParcel(Parcel in) {
            return new Capacity(in);
        }

        @Override
        public Capacity[] newArray(int size) {
            return new Capacity[size];
        }
    };

}
