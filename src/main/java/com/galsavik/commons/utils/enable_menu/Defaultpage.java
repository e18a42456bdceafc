/*
 * Holds a default page as three strings (path, feature id, title), filled by Gson from the keys
 * path, featureid and Title, and carried between Android components as a Parcelable. writeToParcel
 * writes the three strings in a fixed order. The Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.galsavik.commons.utils.enable_menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Defaultpage implements Parcelable {

    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("featureid")
    @Expose
    private String featureid;
    /**
     * The JSON key is capitalised "Title", unlike the other two keys, so this annotation must keep
     * that exact spelling or title stays null after parsing.
     */
    @SerializedName("Title")
    @Expose
    private String title;

    /**
     * Reads in exactly the order writeToParcel writes; since all three fields are strings,
     * swapping two reads would raise no error but would put values into the wrong fields.
     */
    public Defaultpage(Parcel in) {
        path = in.readString();
        featureid = in.readString();
        title = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFeatureid() {
        return featureid;
    }

    public void setFeatureid(String featureid) {
        this.featureid = featureid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static final Creator<Defaultpage> CREATOR = new Creator<Defaultpage>() {
        public Defaultpage createFromParcel(Parcel in) {
            return new Defaultpage(in);
        }

        public Defaultpage[] newArray(int size) {
            return (new Defaultpage[size]);
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(featureid);
        dest.writeString(title);
    }
}
