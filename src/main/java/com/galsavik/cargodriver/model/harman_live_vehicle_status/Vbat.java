/*
 * Holds one battery status record whose fields Gson can fill from the JSON keys named in
 * @SerializedName, and which Android can pass between components as a Parcelable. writeToParcel
 * and the Parcel constructor must stay in lockstep. They use the fixed order maxVoltage,
 * currentVoltage, chargingStatus, cutoffVoltage, devIntBatCurrentVoltage, devIntBatPercentage,
 * sts. Each boxed number is written as a presence byte (0 for null, 1 otherwise), followed by its
 * value only when present. CREATOR is the entry point the platform calls to rebuild instances from
 * that byte stream.
 */
package com.galsavik.cargodriver.model.harman_live_vehicle_status;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Vbat implements Parcelable {

    @SerializedName("maxVoltage")
    @Expose
    private Double maxVoltage;
    @SerializedName("currentVoltage")
    @Expose
    private Double currentVoltage;
    @SerializedName("chargingStatus")
    @Expose
    private String chargingStatus;
    @SerializedName("cutoffVoltage")
    @Expose
    private Double cutoffVoltage;
    @SerializedName("devIntBatCurrentVoltage")
    @Expose
    private Double devIntBatCurrentVoltage;
    @SerializedName("devIntBatPercentage")
    @Expose
    private Double devIntBatPercentage;
    @SerializedName("sts")
    @Expose
    private Long sts;

    /**
     * Reads each field in exactly the order writeToParcel wrote it. A 0 presence byte means no
     * value follows, so the next read starts on the next field. For example, a null maxVoltage and
     * a currentVoltage of 12.6 are read as byte 0, then byte 1, then 12.6.
     */
    public Vbat(Parcel in) {
        if (in.readByte() == 0) {
            maxVoltage = null;
        } else {
            maxVoltage = in.readDouble();
        }
        if (in.readByte() == 0) {
            currentVoltage = null;
        } else {
            currentVoltage = in.readDouble();
        }
        // chargingStatus has no presence byte because Parcel's readString and writeString already
        // carry null themselves.
        chargingStatus = in.readString();
        if (in.readByte() == 0) {
            cutoffVoltage = null;
        } else {
            cutoffVoltage = in.readDouble();
        }
        if (in.readByte() == 0) {
            devIntBatCurrentVoltage = null;
        } else {
            devIntBatCurrentVoltage = in.readDouble();
        }
        if (in.readByte() == 0) {
            devIntBatPercentage = null;
        } else {
            devIntBatPercentage = in.readDouble();
        }
        // sts is read as a long, not a double, to match the writeLong used for it; mixing the two
        // would misread the bytes.
        if (in.readByte() == 0) {
            sts = null;
        } else {
            sts = in.readLong();
        }
    }

    /**
     * Required by Parcelable. newArray only allocates an array of nulls of the given size, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<Vbat> CREATOR = new Creator<Vbat>() {
        @Override
        public Vbat createFromParcel(Parcel in) {
            return new Vbat(in);
        }

        @Override
        public Vbat[] newArray(int size) {
            return new Vbat[size];
        }
    };

    public Double getMaxVoltage() {
        return maxVoltage;
    }

    public void setMaxVoltage(Double maxVoltage) {
        this.maxVoltage = maxVoltage;
    }

    public Double getCurrentVoltage() {
        return currentVoltage;
    }

    public void setCurrentVoltage(Double currentVoltage) {
        this.currentVoltage = currentVoltage;
    }

    public String getChargingStatus() {
        return chargingStatus;
    }

    public void setChargingStatus(String chargingStatus) {
        this.chargingStatus = chargingStatus;
    }

    public Double getCutoffVoltage() {
        return cutoffVoltage;
    }

    public void setCutoffVoltage(Double cutoffVoltage) {
        this.cutoffVoltage = cutoffVoltage;
    }

    public Double getDevIntBatCurrentVoltage() {
        return devIntBatCurrentVoltage;
    }

    public void setDevIntBatCurrentVoltage(Double devIntBatCurrentVoltage) {
        this.devIntBatCurrentVoltage = devIntBatCurrentVoltage;
    }

    public Double getDevIntBatPercentage() {
        return devIntBatPercentage;
    }

    public void setDevIntBatPercentage(Double devIntBatPercentage) {
        this.devIntBatPercentage = devIntBatPercentage;
    }

    public Long getSts() {
        return sts;
    }

    public void setSts(Long sts) {
        this.sts = sts;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // The null check avoids unboxing a null Double, which would throw a NullPointerException,
        // and the flag byte lets null survive the round trip.
        if (maxVoltage == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(maxVoltage);
        }

        if (currentVoltage == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(currentVoltage);
        }

        // Written without a flag and placed between currentVoltage and cutoffVoltage; this
        // position must match the constructor's read order.
        parcel.writeString(chargingStatus);
        if (cutoffVoltage == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(cutoffVoltage);
        }

        if (devIntBatCurrentVoltage == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(devIntBatCurrentVoltage);
        }

        if (devIntBatPercentage == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeDouble(devIntBatPercentage);
        }

        // The final field ends the record, so anything written after it must also be read after
        // sts in the constructor.
        if (sts == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeLong(sts);
        }
    }

}
