/*
 * An attached document's metadata, parsed from JSON and carried inside Tripinfo's docs list. The
 * five fields are all text, including the file size, and are parcelled as strings in a fixed
 * order. Tripinfo rebuilds the list through the CREATOR declared here.
 */
package com.galsavik.fleetowner.models.trips_common_data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripinfoDocs implements Parcelable {
    /**
     * Bound to the JSON key "_name" with its leading underscore; the getter and setter keep the
     * same underscore.
     */
    @SerializedName("_name")
    @Expose
    private String _name;
    @SerializedName("filesize")
    @Expose
    private String filesize;
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("filetype")
    @Expose
    private String filetype;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Reads the five strings in exactly the order writeToParcel writes them; any mismatch shifts
     * values into the wrong fields.
     */
    public TripinfoDocs(Parcel in) {
        _name = in.readString();
        filesize = in.readString();
        filename = in.readString();
        filetype = in.readString();
        url = in.readString();
    }

    /**
     * Referenced by Tripinfo when it recreates its typed docs list, so this field must stay
     * public, static and named CREATOR.
     */
    public static final Creator<TripinfoDocs> CREATOR = new Creator<TripinfoDocs>() {
        @Override
        public TripinfoDocs createFromParcel(Parcel in) {
            return new TripinfoDocs(in);
        }

        @Override
        public TripinfoDocs[] newArray(int size) {
            return new TripinfoDocs[size];
        }
    };

    public String get_name() {
        return _name;
    }

    public void set_name(String _name) {
        this._name = _name;
    }

    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Write order here is the contract the Parcel constructor follows: _name, filesize, filename,
     * filetype, url.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(_name);
        parcel.writeString(filesize);
        parcel.writeString(filename);
        parcel.writeString(filetype);
        parcel.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
