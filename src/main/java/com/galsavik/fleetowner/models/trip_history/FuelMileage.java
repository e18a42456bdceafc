/*
 * Holds six nullable Double readings for AC-on and AC-off conditions, filled by Gson from JSON,
 * and parcels them without losing the difference between a missing value and zero. Each field
 * travels as a presence byte, optionally followed by a double. writeToParcel and the Parcel
 * constructor walk the fields in the same fixed order, and they must stay in step.
 */
package com.galsavik.fleetowner.models.trip_history;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelMileage implements Parcelable {
    @SerializedName("mileageValueAcOn")
    @Expose
    private Double mileageValueAcOn;
    @SerializedName("mileageValueAcOff")
    @Expose
    private Double mileageValueAcOff;
    @SerializedName("distanceAcOn")
    @Expose
    private Double distanceAcOn;
    @SerializedName("distanceAcOff")
    @Expose
    private Double distanceAcOff;
    @SerializedName("consumptionAcOn")
    @Expose
    private Double consumptionAcOn;
    @SerializedName("consumptionAcOff")
    @Expose
    private Double consumptionAcOff;

    /**
     * For each field, a 0 byte means null and no double follows; any other byte means a double
     * follows. Example: with mileageValueAcOn null and mileageValueAcOff 12.5, the stream begins
     * 0, 1, 12.5. The first flag yields null and reads nothing more, then the second flag triggers
     * reading 12.5.
     */
    public FuelMileage(Parcel in) {
        if (in.readByte() == 0) {
            mileageValueAcOn = null;
        } else {
            mileageValueAcOn = in.readDouble();
        }
        if (in.readByte() == 0) {
            mileageValueAcOff = null;
        } else {
            mileageValueAcOff = in.readDouble();
        }
        if (in.readByte() == 0) {
            distanceAcOn = null;
        } else {
            distanceAcOn = in.readDouble();
        }
        if (in.readByte() == 0) {
            distanceAcOff = null;
        } else {
            distanceAcOff = in.readDouble();
        }
        if (in.readByte() == 0) {
            consumptionAcOn = null;
        } else {
            consumptionAcOn = in.readDouble();
        }
        if (in.readByte() == 0) {
            consumptionAcOff = null;
        } else {
            consumptionAcOff = in.readDouble();
        }
    }

    /**
     * Required by the Parcelable framework; both methods delegate to the constructor or a plain
     * array allocation.
     */
    public static final Creator<FuelMileage> CREATOR = new Creator<FuelMileage>() {
        @Override
        public FuelMileage createFromParcel(Parcel in) {
            return new FuelMileage(in);
        }

        @Override
        public FuelMileage[] newArray(int size) {
            return new FuelMileage[size];
        }
    };

    public Double getMileageValueAcOn() {
        return mileageValueAcOn;
    }

    public void setMileageValueAcOn(Double mileageValueAcOn) {
        this.mileageValueAcOn = mileageValueAcOn;
    }

    public Double getMileageValueAcOff() {
        return mileageValueAcOff;
    }

    public void setMileageValueAcOff(Double mileageValueAcOff) {
        this.mileageValueAcOff = mileageValueAcOff;
    }

    public Double getDistanceAcOn() {
        return distanceAcOn;
    }

    public void setDistanceAcOn(Double distanceAcOn) {
        this.distanceAcOn = distanceAcOn;
    }

    public Double getDistanceAcOff() {
        return distanceAcOff;
    }

    public void setDistanceAcOff(Double distanceAcOff) {
        this.distanceAcOff = distanceAcOff;
    }

    public Double getConsumptionAcOn() {
        return consumptionAcOn;
    }

    public void setConsumptionAcOn(Double consumptionAcOn) {
        this.consumptionAcOn = consumptionAcOn;
    }

    public Double getConsumptionAcOff() {
        return consumptionAcOff;
    }

    public void setConsumptionAcOff(Double consumptionAcOff) {
        this.consumptionAcOff = consumptionAcOff;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The null check must come before writeDouble, because passing a null Double would fail when
     * it is auto-unboxed. A flag of 1 marks that a value follows. The field order here must match
     * the constructor, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (mileageValueAcOn == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(mileageValueAcOn);
        }
        if (mileageValueAcOff == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(mileageValueAcOff);
        }
        if (distanceAcOn == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(distanceAcOn);
        }
        if (distanceAcOff == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(distanceAcOff);
        }
        if (consumptionAcOn == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(consumptionAcOn);
        }
        if (consumptionAcOff == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(consumptionAcOff);
        }
    }
}
