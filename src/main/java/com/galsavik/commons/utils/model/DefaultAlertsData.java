/*
 * Holds one default alert definition parsed by Gson from JSON keys such as AlertTypeID,
 * ThresholdValue and GSP_ID. It also has an isAlertSelected flag that, unlike every other field,
 * carries no Gson annotations. It implements Parcelable: writeToParcel writes the thirteen fields
 * in declaration order, and the Parcel constructor, invoked through CREATOR, reads them back in
 * that same order. The two methods must therefore always change together.
 */
package com.galsavik.commons.utils.model;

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
    @SerializedName("ParamValue")
    @Expose
    private String paramvalue;
    /**
     * The threshold value and unit are kept as strings exactly as received; this class does no
     * numeric parsing or unit conversion.
     */
    @SerializedName("ThresholdValue")
    @Expose
    private String thresholdvalue;
    @SerializedName("ThresholdUnit")
    @Expose
    private String thresholdunit;
    /**
     * The permission to set a threshold arrives as an int, not a boolean, and this class does not
     * interpret its values.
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
     * This field has no serialized name, yet it is still written to and read from the Parcel, so a
     * selection survives being passed between components.
     */
    private boolean isAlertSelected;

    /**
     * The no-argument constructor leaves every field at its default (false, 0 or null), for Gson
     * or for callers that fill the object through setters.
     */
    public DefaultAlertsData() {

    }

    public boolean isAlertSelected() {
        return isAlertSelected;
    }

    public void setAlertSelected(boolean alertSelected) {
        isAlertSelected = alertSelected;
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


    /**
     * Each read must match the type and position of the corresponding write. A mismatch, such as
     * reading an int where a string was written, shifts every later field.
     */
    public DefaultAlertsData(Parcel in) {
        // Booleans travel as a single byte. Any non-zero value reads back as true, so the 1
        // written for true round-trips and 0 gives false.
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
        // This is read last because writeToParcel writes it last; a new field must be added at the
        // same position in both methods.
        isAlertSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Writes 1 for true and 0 for false, the encoding that the constructor's non-zero test
        // expects.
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
        dest.writeByte((byte) (isAlertSelected ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<DefaultAlertsData> CREATOR = new Creator<DefaultAlertsData>() {
        @Override
        public DefaultAlertsData createFromParcel(Parcel in) {
            return new DefaultAlertsData(in);
        }

        @Override
        public DefaultAlertsData[] newArray(int size) {
            return new DefaultAlertsData[size];
        }
    };
}
