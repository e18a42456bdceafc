/*
 * Holds one menu entry's on/off status, feature id and title, filled by Gson from the matching
 * JSON keys and passed between Android components as a Parcelable. The Parcel constructor must
 * read fields in the exact order writeToParcel writes them (status byte, featureid, title);
 * changing one order without the other shifts the values into the wrong fields.
 */
package com.galsavik.commons.utils.enable_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Children implements Parcelable {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("featureid")
    @Expose
    private String featureid;
    @SerializedName("title")
    @Expose
    private String title;

    protected Children(Parcel in) {
        // Any nonzero byte reads back as true, matching the 1 or 0 written for status in
        // writeToParcel.
        status = in.readByte() != 0;
        featureid = in.readString();
        title = in.readString();
    }

    public boolean getStatus() {
        return status;
    }

    public String getFeatureid() {
        return featureid;
    }

    public String getTitle() {
        return title;
    }

    public static final Creator<Children> CREATOR = new Creator<Children>() {
        @Override
        public Children createFromParcel(Parcel in) {
            return new Children(in);
        }

        @Override
        public Children[] newArray(int size) {
            return new Children[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no boolean writer used here, so true becomes byte 1 and false byte 0.
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(featureid);
        dest.writeString(title);
    }
}
