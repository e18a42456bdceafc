/*
 * Holds one alert categorisation row that Gson maps from capitalised JSON keys such as Category
 * and GSP_ID, and that Android can pass between components as a Parcelable. The Parcel
 * constructor, reached through CREATOR, reads the nine fields in the same order writeToParcel
 * writes them. Adding or moving a field therefore means changing both methods together. The
 * getters and setters give plain access with no checks or conversions.
 */
package com.galsavik.fleetowner.models.alertcategorisation;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {

    /**
     * This is a primitive int, so a Category key missing from the JSON leaves 0 rather than null.
     * CanSetThreshold behaves the same way.
     */
    @SerializedName("Category")
    @Expose
    private int category;
    @SerializedName("ParamValue")
    @Expose
    private String paramvalue;
    @SerializedName("ThresholdUnit")
    @Expose
    private String thresholdunit;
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
     * Reads ints and strings in write order: category, paramvalue, thresholdunit, cansetthreshold,
     * then the gspIotname, gspName, gspId, gsName and gsId strings. Any mismatch with
     * writeToParcel shifts every later field.
     */
    public Data (Parcel in) {
        category = in.readInt();
        paramvalue = in.readString();
        thresholdunit = in.readString();
        cansetthreshold = in.readInt();
        gspIotname = in.readString();
        gspName = in.readString();
        gspId = in.readString();
        gsName = in.readString();
        gsId = in.readString();
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getParamvalue() {
        return paramvalue;
    }

    public void setParamvalue(String paramvalue) {
        this.paramvalue = paramvalue;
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
     * writeString accepts null, so null string fields come back null after parcelling. The two
     * ints always round-trip as numbers.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(category);
        dest.writeString(paramvalue);
        dest.writeString(thresholdunit);
        dest.writeInt(cansetthreshold);
        dest.writeString(gspIotname);
        dest.writeString(gspName);
        dest.writeString(gspId);
        dest.writeString(gsName);
        dest.writeString(gsId);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
