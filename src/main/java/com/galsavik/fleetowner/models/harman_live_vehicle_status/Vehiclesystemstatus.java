/*
 * Aggregates a vehicle's live status as Gson decodes it from JSON: nested objects for speed,
 * location, vbat, ignition status and others, plus a pdid string and a GPS odometer double. It
 * travels between Android components as a Parcelable. Each nested object is written with
 * writeParcelable and read back with readParcelable, using that type's own class loader. The
 * Parcel constructor and writeToParcel walk all sixteen fields in one shared order, so a field
 * added, removed or moved on one side must change on the other in the same way.
 */
package com.galsavik.fleetowner.models.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galsavik.fleetowner.models.vehicle_profile_harman_live_vehicle_status.EngineOilTemperature;
import com.galsavik.fleetowner.models.vehicle_profile_harman_live_vehicle_status.FuelLevel;
import com.galsavik.fleetowner.models.vehicle_profile_harman_live_vehicle_status.Odometer;

public class Vehiclesystemstatus implements Parcelable {

    @SerializedName("speed")
    @Expose
    private Speed speed;
    @SerializedName("dongleConnectionStatus")
    @Expose
    private Dongleconnectionstatus dongleconnectionstatus;
    @SerializedName("distancesinceDTCscleared")
    @Expose
    private Distancesincedtcscleared distancesincedtcscleared;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    @SerializedName("location")
    @Expose
    private Location location;
    @SerializedName("vin")
    @Expose
    private Vin vin;
    @SerializedName("vbat")
    @Expose
    private Vbat vbat;
    @SerializedName("latestDetails")
    @Expose
    private Latestdetails latestdetails;
    @SerializedName("timeConnectivityLost")
    @Expose
    private Timeconnectivitylost timeconnectivitylost;
    @SerializedName("ignitionStatus")
    @Expose
    private Ignitionstatus ignitionstatus;
    @SerializedName("engineRPM")
    @Expose
    private Enginerpm enginerpm;
    @SerializedName("idleStatus")
    @Expose
    private IdleStatus idleStatus;
    /**
     * FuelLevel, Odometer and EngineOilTemperature come from a separate model package. Each field
     * has the same name as its type, and unlike the other fields their JSON keys begin with a
     * capital letter.
     */
    @SerializedName("FuelLevel")
    @Expose
    private FuelLevel FuelLevel;
    @SerializedName("Odometer")
    @Expose
    private Odometer Odometer;
    @SerializedName("EngineOilTemperature")
    @Expose
    private EngineOilTemperature EngineOilTemperature;

    public FuelLevel getFuelLevel() {
        return FuelLevel;
    }

    public void setFuelLevel(FuelLevel fuelLevel) {
        FuelLevel = fuelLevel;
    }

    public Odometer getOdometer() {
        return Odometer;
    }

    public void setOdometer(Odometer odometer) {
        Odometer = odometer;
    }

    public EngineOilTemperature getEngineOilTemperature() {
        return EngineOilTemperature;
    }

    public void setEngineOilTemperature(EngineOilTemperature engineOilTemperature) {
        EngineOilTemperature = engineOilTemperature;
    }

    /**
     * This field is declared after the accessors, but in both the constructor and writeToParcel it
     * sits between idleStatus and FuelLevel. Its position in the parcel stream follows that order,
     * not the order of declaration.
     */
    @SerializedName("gpsOdometerKm")
    @Expose
    private double gpsOdometerKm;

    /**
     * Each readParcelable call needs a class loader that can see the nested type; passing the
     * nested class's own loader covers types from this package and from the other model package. A
     * nested object that was written as null comes back as null.
     */
    public Vehiclesystemstatus(Parcel in) {
        speed = in.readParcelable(Speed.class.getClassLoader());
        dongleconnectionstatus = in.readParcelable(Dongleconnectionstatus.class.getClassLoader());
        distancesincedtcscleared = in.readParcelable(Distancesincedtcscleared.class.getClassLoader());
        pdid = in.readString();
        location = in.readParcelable(Location.class.getClassLoader());
        vin = in.readParcelable(Vin.class.getClassLoader());
        vbat = in.readParcelable(Vbat.class.getClassLoader());
        latestdetails = in.readParcelable(Latestdetails.class.getClassLoader());
        timeconnectivitylost = in.readParcelable(Timeconnectivitylost.class.getClassLoader());
        ignitionstatus = in.readParcelable(Ignitionstatus.class.getClassLoader());
        enginerpm = in.readParcelable(Enginerpm.class.getClassLoader());
        idleStatus=in.readParcelable(IdleStatus.class.getClassLoader());
        gpsOdometerKm = in.readDouble();
        // FuelLevel.class names the type, not the field of the same name, because a class literal
        // takes only a type name. The same holds for Odometer and EngineOilTemperature below.
        FuelLevel = in.readParcelable(FuelLevel.class.getClassLoader());
        Odometer = in.readParcelable(Odometer.class.getClassLoader());
        EngineOilTemperature = in.readParcelable(EngineOilTemperature.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild a Vehiclesystemstatus. newArray
     * returns an array of the given size with every slot null.
     */
    public static final Creator<Vehiclesystemstatus> CREATOR = new Creator<Vehiclesystemstatus>() {
        @Override
        public Vehiclesystemstatus createFromParcel(Parcel in) {
            return new Vehiclesystemstatus(in);
        }

        @Override
        public Vehiclesystemstatus[] newArray(int size) {
            return new Vehiclesystemstatus[size];
        }
    };

    public Speed getSpeed() {
        return speed;
    }

    public void setSpeed(Speed speed) {
        this.speed = speed;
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

    public Latestdetails getLatestdetails() {
        return latestdetails;
    }

    public void setLatestdetails(Latestdetails latestdetails) {
        this.latestdetails = latestdetails;
    }

    public Timeconnectivitylost getTimeconnectivitylost() {
        return timeconnectivitylost;
    }

    public void setTimeconnectivitylost(Timeconnectivitylost timeconnectivitylost) {
        this.timeconnectivitylost = timeconnectivitylost;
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

    public IdleStatus getIdleStatus() {
        return idleStatus;
    }

    public void setIdleStatus(IdleStatus idleStatus) {
        this.idleStatus = idleStatus;
    }

    public double getGpsOdometerKm() {
        return gpsOdometerKm;
    }

    public void setGpsOdometerKm(double gpsOdometerKm) {
        this.gpsOdometerKm = gpsOdometerKm;
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable writes each nested object's class name ahead of its contents, which lets
     * readParcelable rebuild the right type; a null field writes a null marker instead. Each
     * nested type therefore needs its own CREATOR for the read side to work.
     */
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeParcelable(speed, flags);
        parcel.writeParcelable(dongleconnectionstatus, flags);
        parcel.writeParcelable(distancesincedtcscleared, flags);
        parcel.writeString(pdid);
        parcel.writeParcelable(location, flags);
        parcel.writeParcelable(vin, flags);
        parcel.writeParcelable(vbat, flags);
        parcel.writeParcelable(latestdetails, flags);
        parcel.writeParcelable(timeconnectivitylost, flags);
        parcel.writeParcelable(ignitionstatus, flags);
        parcel.writeParcelable(enginerpm, flags);
        parcel.writeParcelable(idleStatus,flags);
        // This is the only primitive in the stream, written raw with writeDouble, so an absent
        // JSON value travels as 0.0.
        parcel.writeDouble(gpsOdometerKm);
        parcel.writeParcelable(FuelLevel,flags);
        parcel.writeParcelable(Odometer,flags);
        parcel.writeParcelable(EngineOilTemperature,flags);

    }
}
