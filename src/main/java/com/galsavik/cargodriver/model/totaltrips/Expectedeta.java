/*
 * Carries an ETA as display text plus a double value. Gson fills it, and a Parcel copies it as two
 * values: text, then value.
 */
package com.galsavik.cargodriver.model.totaltrips;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Expectedeta implements Parcelable {
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("value")
    @Expose
    private double value;

    public Expectedeta() {
    }

    /**
     * Reads text, then value, the exact order writeToParcel uses; swapping them would misread both
     * the string and the double.
     */
    public Expectedeta(Parcel in) {
        text = in.readString();
        value = in.readDouble();
    }

    public static final Creator<Expectedeta> CREATOR = new Creator<Expectedeta>() {
        @Override
        public Expectedeta createFromParcel(Parcel in) {
            return new Expectedeta(in);
        }

        @Override
        public Expectedeta[] newArray(int size) {
            return new Expectedeta[size];
        }
    };

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeDouble(value);
    }
}
