/*
 * Groups the status blocks that Gson decodes for one vehicle entry, each under its own JSON key,
 * plus a pdid string, and parcels the whole group. Every field except pdid is itself Parcelable
 * and goes through writeParcelable, which records the class name so readParcelable can rebuild it
 * with the given class loader. A null block is written as such and reads back as null. The
 * constructor and writeToParcel list the fourteen fields in the same order, and that shared order
 * is the only thing that tells the values apart in the parcel.
 */
package com.galsavik.fleetowner.models.harman_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vehiclesystemstatus implements Parcelable {

    @SerializedName("vin")
    @Expose
    private Vin vin;
    @SerializedName("vbat")
    @Expose
    private Vbat vbat;
    @SerializedName("timeConnectivityLost")
    @Expose
    private Timeconnectivitylost timeconnectivitylost;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("latestDetails")
    @Expose
    private Latestdetails latestdetails;
    @SerializedName("ignitionStatus")
    @Expose
    private Ignitionstatus ignitionstatus;
    @SerializedName("engineRPM")
    @Expose
    private Enginerpm enginerpm;
    @SerializedName("dongleConnectionStatus")
    @Expose
    private Dongleconnectionstatus dongleconnectionstatus;
    @SerializedName("distancesinceDTCscleared")
    @Expose
    private Distancesincedtcscleared distancesincedtcscleared;
    @SerializedName("idleStatus")
    @Expose
    private IdleStatus idleStatus;
    /**
     * The three EV battery keys begin with uppercase EV, unlike the other keys, and Gson matches
     * keys case for case, so the annotation values must keep that exact form.
     */
    @SerializedName("EVBatterySOH")
    @Expose
    private EVBatterySOH eVBatterySOH;

    @SerializedName("EVBatterySOC")
    @Expose
    private EVBatterySOC eVBatterySOC;

    @SerializedName("EVBatterySOP")
    @Expose
    private EVBatterySOP eVBatterySOP;

    /**
     * Reads in writeToParcel order: three blocks, pdid, then ten more blocks. Each readParcelable
     * is given the loader of the expected class, which is used to resolve the class name stored in
     * the parcel.
     */
    public Vehiclesystemstatus(Parcel in) {
        vin = in.readParcelable(Vin.class.getClassLoader());
        vbat = in.readParcelable(Vbat.class.getClassLoader());
        timeconnectivitylost = in.readParcelable(Timeconnectivitylost.class.getClassLoader());
        // pdid is the only plain string in the sequence, read with readString to match
        // writeString; changing either side alone shifts every later read.
        pdid = in.readString();
        location = in.readParcelable(Location.class.getClassLoader());
        latestdetails = in.readParcelable(Latestdetails.class.getClassLoader());
        ignitionstatus = in.readParcelable(Ignitionstatus.class.getClassLoader());
        enginerpm = in.readParcelable(Enginerpm.class.getClassLoader());
        dongleconnectionstatus = in.readParcelable(Dongleconnectionstatus.class.getClassLoader());
        distancesincedtcscleared = in.readParcelable(Distancesincedtcscleared.class.getClassLoader());
        idleStatus = in.readParcelable(IdleStatus.class.getClassLoader());
        eVBatterySOH = in.readParcelable(EVBatterySOH.class.getClassLoader());
        eVBatterySOC = in.readParcelable(EVBatterySOC.class.getClassLoader());
        // The three EV battery blocks come last on both sides, so a new field must be added at the
        // same position in this constructor and in writeToParcel.
        eVBatterySOP = in.readParcelable(EVBatterySOP.class.getClassLoader());

    }



    public Vin getVin() {
        return vin;
    }

    public void setVin(Vin vin) {
        this.vin = vin;
    }

    public Vbat getVbat() {
        return vbat;
    }

    public void setVbat(Vbat vbat) {
        this.vbat = vbat;
    }



    public Timeconnectivitylost getTimeconnectivitylost() {
        return timeconnectivitylost;
    }

    public void setTimeconnectivitylost(Timeconnectivitylost timeconnectivitylost) {
        this.timeconnectivitylost = timeconnectivitylost;
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }



    public Latestdetails getLatestdetails() {
        return latestdetails;
    }

    public void setLatestdetails(Latestdetails latestdetails) {
        this.latestdetails = latestdetails;
    }

    public Ignitionstatus getIgnitionstatus() {
        return ignitionstatus;
    }

    public void setIgnitionstatus(Ignitionstatus ignitionstatus) {
        this.ignitionstatus = ignitionstatus;
    }

    public Enginerpm getEnginerpm() {
        return enginerpm;
    }

    public void setEnginerpm(Enginerpm enginerpm) {
        this.enginerpm = enginerpm;
    }

    public Dongleconnectionstatus getDongleconnectionstatus() {
        return dongleconnectionstatus;
    }

    public void setDongleconnectionstatus(Dongleconnectionstatus dongleconnectionstatus) {
        this.dongleconnectionstatus = dongleconnectionstatus;
    }

    public Distancesincedtcscleared getDistancesincedtcscleared() {
        return distancesincedtcscleared;
    }

    public void setDistancesincedtcscleared(Distancesincedtcscleared distancesincedtcscleared) {
        this.distancesincedtcscleared = distancesincedtcscleared;
    }

    public IdleStatus getIdleStatus() {
        return idleStatus;
    }

    public void setIdleStatus(IdleStatus idleStatus) {
        this.idleStatus = idleStatus;
    }

    /**
     * flags is passed on to each nested block so that each one receives the same write flags as
     * this object.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(vin, flags);
        dest.writeParcelable(vbat, flags);
        dest.writeParcelable(timeconnectivitylost, flags);
        dest.writeString(pdid);
        dest.writeParcelable(location, flags);
        dest.writeParcelable(latestdetails, flags);
        dest.writeParcelable(ignitionstatus, flags);
        dest.writeParcelable(enginerpm, flags);
        dest.writeParcelable(dongleconnectionstatus, flags);
        dest.writeParcelable(distancesincedtcscleared, flags);
        dest.writeParcelable(idleStatus, flags);
        dest.writeParcelable(eVBatterySOH, flags);
        dest.writeParcelable(eVBatterySOC, flags);
        dest.writeParcelable(eVBatterySOP, flags);

    }

    /**
     * Returns 0, reporting no file descriptors; the nested blocks are not consulted.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * createTypedArrayList in Vehiclesystemstatuswithaggregated uses this CREATOR to rebuild lists
     * of this type.
     */
    public static final Creator<Vehiclesystemstatus> CREATOR = new Creator<Vehiclesystemstatus>() {
        public Vehiclesystemstatus createFromParcel(Parcel in) {
            return new Vehiclesystemstatus(in);
        }

        public Vehiclesystemstatus[] newArray(int size) {
            return new Vehiclesystemstatus[size];
        }
    };

    /**
     * The EV battery accessors follow CREATOR rather than the other accessors, and their names
     * keep the lowercase e prefix of the field names.
     */
    public EVBatterySOH geteVBatterySOH() {
        return eVBatterySOH;
    }

    public void seteVBatterySOH(EVBatterySOH eVBatterySOH) {
        this.eVBatterySOH = eVBatterySOH;
    }

    public EVBatterySOC geteVBatterySOC() {
        return eVBatterySOC;
    }

    public void seteVBatterySOC(EVBatterySOC eVBatterySOC) {
        this.eVBatterySOC = eVBatterySOC;
    }

    public EVBatterySOP geteVBatterySOP() {
        return eVBatterySOP;
    }

    public void seteVBatterySOP(EVBatterySOP eVBatterySOP) {
        this.eVBatterySOP = eVBatterySOP;
    }
}
