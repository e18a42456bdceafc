/*
 * Make, model, variant and year details nested inside a Vehicle, filled by Gson and carried inside
 * Vehicle's parcel. The Parcel constructor and writeToParcel handle eight fields in one shared
 * order: the int vehiclestatusname, then year, variantid, variantname, modelid, modelname, makeid
 * and makename. multipleFiles is filled only from JSON or its setter and is not parceled, so it is
 * null after a round trip. With no no-arg constructor, Gson allocates instances without running
 * any constructor.
 */
package com.galsavik.fleetowner.models.my_fleet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Vehicle_ implements Parcelable {

    /**
     * Reads in writeToParcel's order; changing the order or adding a field on one side only shifts
     * every later read.
     */
    public Vehicle_(Parcel in) {
        // The first value is an int, so this readInt must stay paired with the first writeInt in
        // writeToParcel.
        vehiclestatusname = in.readInt();
        year = in.readString();
        variantid = in.readString();
        variantname = in.readString();
        modelid = in.readString();
        modelname = in.readString();
        makeid = in.readString();
        makename = in.readString();
    }

    /**
     * Static CREATOR that Vehicle's readParcelable finds through the Vehicle_ class loader.
     */
    public static final Creator<Vehicle_> CREATOR = new Creator<Vehicle_>() {
        @Override
        public Vehicle_ createFromParcel(Parcel in) {
            return new Vehicle_(in);
        }

        @Override
        public Vehicle_[] newArray(int size) {
            return new Vehicle_[size];
        }
    };

    /**
     * Returns the vehiclestatusname
     */
    public int getVehiclestatusname() {
        return vehiclestatusname;
    }

    /**
     * Sets the vehiclestatusname
     */
    public void setVehiclestatusname(int vehiclestatusname) {
        this.vehiclestatusname = vehiclestatusname;
    }

    /**
     * Returns the year
     */
    public String getYear() {
        return year;
    }

    /**
     * Sets the year
     */
    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Returns the variantid
     */
    public String getVariantid() {
        return variantid;
    }

    /**
     * Sets the variantid
     */
    public void setVariantid(String variantid) {
        this.variantid = variantid;
    }

    /**
     * Returns the variantname
     */
    public String getVariantname() {
        return variantname;
    }

    /**
     * Sets the variantname
     */
    public void setVariantname(String variantname) {
        this.variantname = variantname;
    }

    /**
     * Returns the modelid
     */
    public String getModelid() {
        return modelid;
    }

    /**
     * Sets the modelid
     */
    public void setModelid(String modelid) {
        this.modelid = modelid;
    }

    /**
     * Returns the modelname
     */
    public String getModelname() {
        return modelname;
    }

    /**
     * Sets the modelname
     */
    public void setModelname(String modelname) {
        this.modelname = modelname;
    }

    /**
     * Returns the makeid
     */
    public String getMakeid() {
        return makeid;
    }

    /**
     * Sets the makeid
     */
    public void setMakeid(String makeid) {
        this.makeid = makeid;
    }

    /**
     * Returns the makename
     */
    public String getMakename() {
        return makename;
    }

    /**
     * Sets the makename
     */
    public void setMakename(String makename) {
        this.makename = makename;
    }

    /**
     * Returns the multipleFiles
     */
    public List<MultipleFile> getMultipleFiles() {
        return multipleFiles;
    }

    /**
     * Sets the multipleFiles
     */
    public void setMultipleFiles(List<MultipleFile> multipleFiles) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list show here.
        this.multipleFiles = multipleFiles;
    }

    /**
     * The JSON key is vehiclestatusName with a capital N and an int value; Gson matches the
     * annotation, not the lower-case field name.
     */
    @SerializedName("vehiclestatusName")
    @Expose
    private int vehiclestatusname;
    @SerializedName("year")
    @Expose
    private String year;
    @SerializedName("variantid")
    @Expose
    private String variantid;
    @SerializedName("variantname")
    @Expose
    private String variantname;
    @SerializedName("modelid")
    @Expose
    private String modelid;
    @SerializedName("modelname")
    @Expose
    private String modelname;
    @SerializedName("makeid")
    @Expose
    private String makeid;
    @SerializedName("makename")
    @Expose
    private String makename;
    /**
     * A JSON null or a missing key leaves this null, so getMultipleFiles returns null rather than
     * an empty list.
     */
    @SerializedName("multipleFiles")
    @Expose
    private List<MultipleFile> multipleFiles = null;

    /**
     * Zero: the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight fields in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(vehiclestatusname);
        dest.writeString(year);
        dest.writeString(variantid);
        dest.writeString(variantname);
        dest.writeString(modelid);
        dest.writeString(modelname);
        dest.writeString(makeid);
        dest.writeString(makename);

    }
}
