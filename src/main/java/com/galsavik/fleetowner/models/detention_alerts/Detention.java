/*
 * Carries the single totalhalt string from JSON and through a Parcel, writing and reading only
 * that one value.
 */
package com.galsavik.fleetowner.models.detention_alerts;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detention implements Parcelable {
    /**
     * Typed String, so a JSON number under this key is stored as its text form.
     */
    @SerializedName("totalhalt")
    @Expose
    private String totalhalt;

    public Detention() {
    }

    protected Detention(Parcel in) {
        totalhalt = in.readString();
    }

    public static final Creator<Detention> CREATOR = new Creator<Detention>() {
        @Override
        public Detention createFromParcel(Parcel in) {
            return new Detention(in);
        }

        @Override
        public Detention[] newArray(int size) {
            return new Detention[size];
        }
    };

    /**
     * Returns 0 since the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor, which reads back exactly one string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalhalt);
    }

    public String getTotalhalt() {
        return totalhalt;
    }
}
