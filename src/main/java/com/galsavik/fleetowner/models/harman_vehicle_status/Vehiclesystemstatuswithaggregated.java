/*
 * Wraps a list of per-vehicle status entries, one aggregate block of fleet totals and a server
 * time string as Gson decodes them, and parcels all three. The list goes through writeTypedList
 * and comes back through Vehiclesystemstatus.CREATOR, the aggregate goes through writeParcelable
 * and its class loader, and the time travels as a plain string, in that order on both sides.
 * Reading the list needs no class names because writeTypedList writes only each entry's own
 * fields.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Vehiclesystemstatuswithaggregated implements Parcelable {
    @SerializedName("vehicleSystemStatus")
    @Expose
    private List<Vehiclesystemstatus> vehiclesystemstatus;
    /**
     * Gson matches this key letter for letter, so renaming the Java field does not affect
     * decoding, but the annotation value must match the JSON key exactly.
     */
    @SerializedName("vehicleSystemStausAggregate")
    @Expose
    private Vehiclesystemstausaggregate vehiclesystemstausaggregate;
    @SerializedName("serverTime")
    @Expose
    private String servertime;

    public static final Creator<Vehiclesystemstatuswithaggregated> CREATOR = new Creator<Vehiclesystemstatuswithaggregated>() {
        @Override
        public Vehiclesystemstatuswithaggregated createFromParcel(Parcel in) {
            return new Vehiclesystemstatuswithaggregated(in);
        }

        @Override
        public Vehiclesystemstatuswithaggregated[] newArray(int size) {
            return new Vehiclesystemstatuswithaggregated[size];
        }
    };

    /**
     * Reads list, aggregate, then time, matching writeToParcel; a null list or aggregate written
     * there comes back as null.
     */
    public Vehiclesystemstatuswithaggregated(Parcel in) {
        vehiclesystemstatus = in.createTypedArrayList(Vehiclesystemstatus.CREATOR);
        vehiclesystemstausaggregate = in.readParcelable(Vehiclesystemstausaggregate.class.getClassLoader());
        servertime = in.readString();
    }

    public List<Vehiclesystemstatus> getVehiclesystemstatus() {
        return vehiclesystemstatus;
    }

    public void setVehiclesystemstatus(List<Vehiclesystemstatus> vehiclesystemstatus) {
        this.vehiclesystemstatus = vehiclesystemstatus;
    }

    public Vehiclesystemstausaggregate getVehiclesystemstausaggregate() {
        return vehiclesystemstausaggregate;
    }

    public void setVehiclesystemstausaggregate(Vehiclesystemstausaggregate vehiclesystemstausaggregate) {
        this.vehiclesystemstausaggregate = vehiclesystemstausaggregate;
    }

    public String getServertime() {
        return servertime;
    }

    public void setServertime(String servertime) {
        this.servertime = servertime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(vehiclesystemstatus);
        // The write flags from the caller are passed through to the aggregate block.
        parcel.writeParcelable(vehiclesystemstausaggregate, i);
        parcel.writeString(servertime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
