/*
 * Gson model of a default alert type that is also Parcelable, so it can be passed between Android
 * components. Gson fills the server fields. isSelected has no SerializedName, acts as local
 * selection state and still travels through the parcel. writeToParcel and the Parcel constructor
 * must write and read the same fields in the same order and with the same types, and each boolean
 * goes as one byte.
 */
package com.galsavik.fleetowner.alerts.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DefaultAlertsData implements Parcelable {

    @SerializedName("isWidgetShow")
    @Expose
    private boolean iswidgetshow;
    @SerializedName("Category")
    @Expose
    private int category;
    @SerializedName("AlertTypeID")
    @Expose
    private int alerttypeid;
    /**
     * The parameter and threshold values arrive as strings, so the caller must parse any numeric
     * threshold.
     */
    @SerializedName("ParamValue")
    @Expose
    private String paramvalue;
    @SerializedName("ThresholdValue")
    @Expose
    private String thresholdvalue;
    @SerializedName("ThresholdUnit")
    @Expose
    private String thresholdunit;
    /**
     * Stored as an int, so callers compare it against numbers rather than test it as a boolean.
     */
    @SerializedName("CanSetThreshold")
    @Expose
    private int cansetthreshold;
    @SerializedName("GSP_IOTName")
    @Expose
    private String gspIotname;
    @SerializedName("GSP_Name")
    @Expose
    private String gspName;
    @SerializedName("GSP_ID")
    @Expose
    private String gspId;
    @SerializedName("GS_Name")
    @Expose
    private String gsName;
    @SerializedName("GS_ID")
    @Expose
    private String gsId;
    /**
     * Defaults to false on a newly built object and is carried across parcels as the last byte.
     */
    private boolean isSelected = false;

    /**
     * No-argument constructor that leaves every field at its default until Gson or the setters
     * fill it.
     */
    public DefaultAlertsData() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: a boolean byte, two ints, three
     * strings, an int, five strings and a boolean byte. A byte of 0 means false and any other
     * value means true.
     */
    public DefaultAlertsData(Parcel in) {
        iswidgetshow = in.readByte() != 0;
        category = in.readInt();
        alerttypeid = in.readInt();
        paramvalue = in.readString();
        thresholdvalue = in.readString();
        thresholdunit = in.readString();
        cansetthreshold = in.readInt();
        gspIotname = in.readString();
        gspName = in.readString();
        gspId = in.readString();
        gsName = in.readString();
        gsId = in.readString();
        isSelected = in.readByte() != 0;
    }

    /**
     * The Android framework uses this to rebuild single instances and typed arrays from a parcel.
     */
    public static final Creator<DefaultAlertsData> CREATOR = new Creator<DefaultAlertsData>() {
        @Override
        public DefaultAlertsData createFromParcel(Parcel in) {
            return new DefaultAlertsData(in);
        }

        @Override
        public DefaultAlertsData[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new DefaultAlertsData[size];
        }
    };

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean getIswidgetshow() {
        return iswidgetshow;
    }

    public void setIswidgetshow(boolean iswidgetshow) {
        this.iswidgetshow = iswidgetshow;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getAlerttypeid() {
        return alerttypeid;
    }

    public void setAlerttypeid(int alerttypeid) {
        this.alerttypeid = alerttypeid;
    }

    public String getParamvalue() {
        return paramvalue;
    }

    public void setParamvalue(String paramvalue) {
        this.paramvalue = paramvalue;
    }

    public String getThresholdvalue() {
        return thresholdvalue;
    }

    public void setThresholdvalue(String thresholdvalue) {
        this.thresholdvalue = thresholdvalue;
    }

    public String getThresholdunit() {
        return thresholdunit;
    }

    public void setThresholdunit(String thresholdunit) {
        this.thresholdunit = thresholdunit;
    }

    public int getCansetthreshold() {
        return cansetthreshold;
    }

    public void setCansetthreshold(int cansetthreshold) {
        this.cansetthreshold = cansetthreshold;
    }

    public String getGspIotname() {
        return gspIotname;
    }

    public void setGspIotname(String gspIotname) {
        this.gspIotname = gspIotname;
    }

    public String getGspName() {
        return gspName;
    }

    public void setGspName(String gspName) {
        this.gspName = gspName;
    }

    public String getGspId() {
        return gspId;
    }

    public void setGspId(String gspId) {
        this.gspId = gspId;
    }

    public String getGsName() {
        return gsName;
    }

    public void setGsName(String gsName) {
        this.gsName = gsName;
    }

    public String getGsId() {
        return gsId;
    }

    public void setGsId(String gsId) {
        this.gsId = gsId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Booleans go as a byte of 1 or 0. If this order or these types drift from the Parcel
        // constructor, every later field is read from the wrong position. Null strings survive the
        // round trip, since writeString and readString both allow null.
        dest.writeByte((byte) (iswidgetshow ? 1 : 0));
        dest.writeInt(category);
        dest.writeInt(alerttypeid);
        dest.writeString(paramvalue);
        dest.writeString(thresholdvalue);
        dest.writeString(thresholdunit);
        dest.writeInt(cansetthreshold);
        dest.writeString(gspIotname);
        dest.writeString(gspName);
        dest.writeString(gspId);
        dest.writeString(gsName);
        dest.writeString(gsId);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
