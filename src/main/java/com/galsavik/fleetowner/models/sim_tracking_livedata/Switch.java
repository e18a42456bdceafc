/*
 * Holds a nullable status flag, a text string and a list of untyped variables, all filled by Gson
 * and passed between Android components as a Parcelable. Only status and text cross a Parcel.
 * variables is never written, so a rebuilt copy leaves it at its initial null.
 */
package com.galsavik.fleetowner.models.sim_tracking_livedata;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Switch implements Parcelable {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("variables")
    @Expose
    private List<Object> variables = null;

    public Switch(Parcel in) {
        byte tmpStatus = in.readByte();
        // Byte 0 becomes null and 1 becomes true; any other byte, including the 2 that
        // writeToParcel uses, becomes false.
        status = tmpStatus == 0 ? null : tmpStatus == 1;
        text = in.readString();
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<Object> getVariables() {
        return variables;
    }

    public void setVariables(List<Object> variables) {
        this.variables = variables;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // Packs a three-valued Boolean into one byte: 0 for null, 1 for true and 2 for false. For
        // example, status false writes 2, which reads back as false.
        parcel.writeByte((byte) (status == null ? 0 : status ? 1 : 2));
        parcel.writeString(text);
    }

    public static final Creator<Switch> CREATOR = new Creator<Switch>() {
        @Override
        public Switch createFromParcel(Parcel in) {
            return new Switch(in);
        }

        @Override
        public Switch[] newArray(int size) {
            return new Switch[size];
        }
    };
}
