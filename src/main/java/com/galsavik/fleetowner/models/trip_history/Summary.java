/*
 * Holds one trip's summary figures, which Gson parses from JSON under the key given in each
 * @SerializedName, and lets the object travel between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order, so both sides must change together. Nested
 * objects and the list are written by their own Parcelable code. Boxed numbers keep a null from
 * the JSON instead of turning it into zero.
 */
package com.galsavik.fleetowner.models.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Summary implements Parcelable {
    /**
     * Long rather than long, so a missing key stays null; the parcel code keeps that null with a
     * presence byte.
     */
    @SerializedName("tripStartTimestamp")
    @Expose
    private Long tripStartTimestamp;

    @SerializedName("tripEndTimestamp")
    @Expose
    private Long tripEndTimestamp;

    @SerializedName("totalGPSDistanceMetres")
    @Expose
    private Double totalGPSDistanceMetres;
    @SerializedName("avgGPSSpeed")
    @Expose
    private Double avgGPSSpeed;
    @SerializedName("maxGPSSpeed")
    @Expose
    private Double maxGPSSpeed;
    @SerializedName("avgInstMileage")
    @Expose
    private Double avgInstMileage;
    @SerializedName("totalHaltTimeSeconds")
    @Expose
    private Double totalHaltTimeSeconds;
    @SerializedName("totalIdlingTimeSeconds")
    @Expose
    private Double totalIdlingTimeSeconds;

    @SerializedName("totalRunningTimeMins")
    @Expose
    private Double totalRunningTimeMins;

    /**
     * A primitive int, so a key absent from the JSON leaves 0, and the parcel writes it with no
     * presence byte.
     */
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("fuelMileage")
    @Expose
    private FuelMileage fuelMileage;

    @SerializedName("routeDeviation")
    @Expose
    private RouteDeviation routeDeviation;

    /**
     * Explicitly null by default; a null list is written to the parcel and createTypedArrayList
     * gives null back, so callers must check before iterating.
     */
    @SerializedName("driverBehaviorSummary")
    @Expose
    private List<DriverBehaviorSummary> driverBehaviorSummary = null;

    @SerializedName("startLocation")
    @Expose
    private StartLocation startLocation;
    @SerializedName("endLocation")
    @Expose
    private EndLocation endLocation;

    @SerializedName("startAddress")
    @Expose
    private String startAddress;

    @SerializedName("endAddress")
    @Expose
    private String endAddress;

    @SerializedName("shortStartAddress")
    @Expose
    private String shortStartAddress;
    @SerializedName("shortEndAddress")
    @Expose
    private String shortEndAddress;

    /**
     * Rebuilds a Summary from a parcel made by writeToParcel; each read must mirror the write
     * order, or later fields take bytes meant for earlier ones.
     */
    public Summary(Parcel in) {
        // Each boxed number is preceded by a flag byte: 0 means the field was null and nothing
        // follows, any other value means the number follows. For example, a null
        // tripStartTimestamp takes one byte, while a set one takes the flag plus eight bytes for
        // the long.
        if (in.readByte() == 0) {
            tripStartTimestamp = null;
        } else {
            tripStartTimestamp = in.readLong();
        }
        if (in.readByte() == 0) {
            tripEndTimestamp = null;
        } else {
            tripEndTimestamp = in.readLong();
        }
        if (in.readByte() == 0) {
            totalGPSDistanceMetres = null;
        } else {
            totalGPSDistanceMetres = in.readDouble();
        }
        if (in.readByte() == 0) {
            avgGPSSpeed = null;
        } else {
            avgGPSSpeed = in.readDouble();
        }
        if (in.readByte() == 0) {
            maxGPSSpeed = null;
        } else {
            maxGPSSpeed = in.readDouble();
        }
        if (in.readByte() == 0) {
            avgInstMileage = null;
        } else {
            avgInstMileage = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalHaltTimeSeconds = null;
        } else {
            totalHaltTimeSeconds = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalIdlingTimeSeconds = null;
        } else {
            totalIdlingTimeSeconds = in.readDouble();
        }
        if (in.readByte() == 0) {
            totalRunningTimeMins = null;
        } else {
            totalRunningTimeMins = in.readDouble();
        }
        // From here on the fields have no flag byte: status is a primitive, and readParcelable,
        // createTypedArrayList and readString each handle their own null marker.
        status = in.readInt();
        // The class loader of each nested type is passed so the parcel can load that class when
        // rebuilding it.
        fuelMileage = in.readParcelable(FuelMileage.class.getClassLoader());
        routeDeviation = in.readParcelable(RouteDeviation.class.getClassLoader());
        // Uses DriverBehaviorSummary.CREATOR to build each element; a list written as null comes
        // back as null, not empty.
        driverBehaviorSummary = in.createTypedArrayList(DriverBehaviorSummary.CREATOR);
        startLocation = in.readParcelable(StartLocation.class.getClassLoader());
        endLocation = in.readParcelable(EndLocation.class.getClassLoader());
        startAddress = in.readString();
        endAddress = in.readString();
        shortStartAddress = in.readString();
        shortEndAddress = in.readString();
    }

    /**
     * Required by the Parcelable contract; the system calls it to rebuild a Summary from a parcel
     * or to make arrays of them.
     */
    public static final Creator<Summary> CREATOR = new Creator<Summary>() {
        @Override
        public Summary createFromParcel(Parcel in) {
            return new Summary(in);
        }

        @Override
        public Summary[] newArray(int size) {
            return new Summary[size];
        }
    };

    public Long getTripStartTimestamp() {
        return tripStartTimestamp;
    }

    public void setTripStartTimestamp(Long tripStartTimestamp) {
        this.tripStartTimestamp = tripStartTimestamp;
    }

    public Long getTripEndTimestamp() {
        return tripEndTimestamp;
    }

    public void setTripEndTimestamp(Long tripEndTimestamp) {
        this.tripEndTimestamp = tripEndTimestamp;
    }

    public Double getTotalGPSDistanceMetres() {
        return totalGPSDistanceMetres;
    }

    public void setTotalGPSDistanceMetres(Double totalGPSDistanceMetres) {
        this.totalGPSDistanceMetres = totalGPSDistanceMetres;
    }

    public Double getAvgGPSSpeed() {
        return avgGPSSpeed;
    }

    public void setAvgGPSSpeed(Double avgGPSSpeed) {
        this.avgGPSSpeed = avgGPSSpeed;
    }

    public Double getMaxGPSSpeed() {
        return maxGPSSpeed;
    }

    public void setMaxGPSSpeed(Double maxGPSSpeed) {
        this.maxGPSSpeed = maxGPSSpeed;
    }

    public Double getAvgInstMileage() {
        return avgInstMileage;
    }

    public void setAvgInstMileage(Double avgInstMileage) {
        this.avgInstMileage = avgInstMileage;
    }

    public Double getTotalHaltTimeSeconds() {
        return totalHaltTimeSeconds;
    }

    public void setTotalHaltTimeSeconds(Double totalHaltTimeSeconds) {
        this.totalHaltTimeSeconds = totalHaltTimeSeconds;
    }

    public Double getTotalIdlingTimeSeconds() {
        return totalIdlingTimeSeconds;
    }

    public void setTotalIdlingTimeSeconds(Double totalIdlingTimeSeconds) {
        this.totalIdlingTimeSeconds = totalIdlingTimeSeconds;
    }

    public Double getTotalRunningTimeMins() {
        return totalRunningTimeMins;
    }

    public void setTotalRunningTimeMins(Double totalRunningTimeMins) {
        this.totalRunningTimeMins = totalRunningTimeMins;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public FuelMileage getFuelMileage() {
        return fuelMileage;
    }

    public void setFuelMileage(FuelMileage fuelMileage) {
        this.fuelMileage = fuelMileage;
    }


    public RouteDeviation getRouteDeviation() {
        return routeDeviation;
    }

    public void setRouteDeviation(RouteDeviation routeDeviation) {
        this.routeDeviation = routeDeviation;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<DriverBehaviorSummary> getDriverBehaviorSummary() {
        return driverBehaviorSummary;
    }

    public void setDriverBehaviorSummary(List<DriverBehaviorSummary> driverBehaviorSummary) {
        this.driverBehaviorSummary = driverBehaviorSummary;
    }

    public StartLocation getStartLocation() {
        return startLocation;
    }

    public void setStartLocation(StartLocation startLocation) {
        this.startLocation = startLocation;
    }

    public EndLocation getEndLocation() {
        return endLocation;
    }

    public void setEndLocation(EndLocation endLocation) {
        this.endLocation = endLocation;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getShortStartAddress() {
        return shortStartAddress;
    }

    public void setShortStartAddress(String shortStartAddress) {
        this.shortStartAddress = shortStartAddress;
    }

    public String getShortEndAddress() {
        return shortEndAddress;
    }

    public void setShortEndAddress(String shortEndAddress) {
        this.shortEndAddress = shortEndAddress;
    }

    /**
     * Returns 0 because none of the flattened fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; a new field must be added
     * at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nullable numbers get a flag byte, 0 for null or 1 followed by the value, because a
        // parcel has no null form for a primitive long or double.
        if (tripStartTimestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tripStartTimestamp);
        }
        if (tripEndTimestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tripEndTimestamp);
        }
        if (totalGPSDistanceMetres == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalGPSDistanceMetres);
        }
        if (avgGPSSpeed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(avgGPSSpeed);
        }
        if (maxGPSSpeed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(maxGPSSpeed);
        }
        if (avgInstMileage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(avgInstMileage);
        }
        if (totalHaltTimeSeconds == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalHaltTimeSeconds);
        }
        if (totalIdlingTimeSeconds == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalIdlingTimeSeconds);
        }
        if (totalRunningTimeMins == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(totalRunningTimeMins);
        }
        // The flags are passed on to the nested Parcelables so they see the same write context.
        dest.writeInt(status);
        dest.writeParcelable(fuelMileage, flags);
        dest.writeParcelable(routeDeviation, flags);
        // writeTypedList writes each element through its own writeToParcel and records a null list
        // so the reader can restore it as null.
        dest.writeTypedList(driverBehaviorSummary);
        dest.writeParcelable(startLocation, flags);
        dest.writeParcelable(endLocation, flags);
        dest.writeString(startAddress);
        dest.writeString(endAddress);
        dest.writeString(shortStartAddress);
        dest.writeString(shortEndAddress);
    }
}
