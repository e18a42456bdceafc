/*
 * Describes one geofence entry as parsed by Gson: entry and exit positions and times kept as
 * strings, the speed at the previous alert, a speed limit and several flags about the zone. The
 * same object can be flattened into an Android Parcel and rebuilt from it. The Parcel constructor
 * and writeToParcel walk the seventeen fields in one fixed order, and that order is the only thing
 * tying a value to its field. Any field added here has to be added at the same position in both
 * methods.
 */
package com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_count;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Geofences implements Parcelable
{
    /**
     * Maps the JSON key _id, which is separate from the id key held in the id field further down;
     * both are kept and parcelled.
     */
    @SerializedName("_id") @Expose private String IdValue;
    @SerializedName("prevalertspeed") @Expose private double prevalertspeed;
    @SerializedName("prevalertts") @Expose private String prevalertts;
    @SerializedName("isinside") @Expose private boolean isinside;
    @SerializedName("isassociate") @Expose private boolean isassociate;
    @SerializedName("isnostoppagezone") @Expose private boolean isnostoppagezone;
    @SerializedName("isrestricted") @Expose private boolean isrestricted;
    @SerializedName("iswhitelisted") @Expose private boolean iswhitelisted;
    /**
     * This is an int, unlike prevalertspeed, which is a double. Gson reports an error on a
     * fractional speedlimit in JSON instead of rounding it.
     */
    @SerializedName("speedlimit") @Expose private int speedlimit;
    /**
     * Coordinates and timestamps stay as the raw strings from JSON. Nothing here parses them, so a
     * caller that needs numbers or dates must convert them itself.
     */
    @SerializedName("exitlon") @Expose private String exitlon;
    @SerializedName("exitlat") @Expose private String exitlat;
    @SerializedName("exitts") @Expose private String exitts;
    @SerializedName("entrylon") @Expose private String entrylon;
    @SerializedName("entrylat") @Expose private String entrylat;
    @SerializedName("entryts") @Expose private String entryts;
    /**
     * Maps the JSON key id, and travels through the Parcel between entryts and name.
     */
    @SerializedName("id") @Expose private String id;
    @SerializedName("name") @Expose private String name;

    public Geofences(Parcel in)
    {
        // The read order matches writeToParcel exactly: one string, a double, one string, five
        // flag bytes, an int, then eight strings. A mismatch shifts later values into the wrong
        // fields or misreads their types.
        IdValue = in.readString();
        prevalertspeed = in.readDouble();
        prevalertts = in.readString();
        // Booleans come back from single bytes, and any nonzero byte is true, so the 1 written for
        // true and the 0 for false round-trip exactly.
        isinside = in.readByte() != 0;
        isassociate = in.readByte() != 0;
        isnostoppagezone = in.readByte() != 0;
        isrestricted = in.readByte() != 0;
        iswhitelisted = in.readByte() != 0;
        speedlimit = in.readInt();
        exitlon = in.readString();
        exitlat = in.readString();
        exitts = in.readString();
        entrylon = in.readString();
        entrylat = in.readString();
        entryts = in.readString();
        id = in.readString();
        name = in.readString();
    }

    public static final Creator<Geofences> CREATOR = new Creator<Geofences>() {
        @Override
        public Geofences createFromParcel(Parcel in) {
            return new Geofences(in);
        }

        @Override
        public Geofences[] newArray(int size) {
            return new Geofences[size];
        }
    };

    public String getIdValue ()
    {
        return IdValue;
    }

    public void setIdValue (String IdValue)
    {
        this.IdValue = IdValue;
    }

    public double getPrevalertspeed ()
    {
        return prevalertspeed;
    }

    public void setPrevalertspeed (double prevalertspeed)
    {
        this.prevalertspeed = prevalertspeed;
    }

    public String getPrevalertts ()
    {
        return prevalertts;
    }

    public void setPrevalertts (String prevalertts)
    {
        this.prevalertts = prevalertts;
    }

    public boolean getIsinside ()
    {
        return isinside;
    }

    public void setIsinside (boolean isinside)
    {
        this.isinside = isinside;
    }

    public boolean getIsassociate ()
    {
        return isassociate;
    }

    public void setIsassociate (boolean isassociate)
    {
        this.isassociate = isassociate;
    }

    public boolean getIsnostoppagezone ()
    {
        return isnostoppagezone;
    }

    public void setIsnostoppagezone (boolean isnostoppagezone)
    {
        this.isnostoppagezone = isnostoppagezone;
    }

    public boolean getIsrestricted ()
    {
        return isrestricted;
    }

    public void setIsrestricted (boolean isrestricted)
    {
        this.isrestricted = isrestricted;
    }

    public boolean getIswhitelisted ()
    {
        return iswhitelisted;
    }

    public void setIswhitelisted (boolean iswhitelisted)
    {
        this.iswhitelisted = iswhitelisted;
    }

    public int getSpeedlimit ()
    {
        return speedlimit;
    }

    public void setSpeedlimit (int speedlimit)
    {
        this.speedlimit = speedlimit;
    }

    public String getExitlon ()
    {
        return exitlon;
    }

    public void setExitlon (String exitlon)
    {
        this.exitlon = exitlon;
    }

    public String getExitlat ()
    {
        return exitlat;
    }

    public void setExitlat (String exitlat)
    {
        this.exitlat = exitlat;
    }

    public String getExitts ()
    {
        return exitts;
    }

    public void setExitts (String exitts)
    {
        this.exitts = exitts;
    }

    public String getEntrylon ()
    {
        return entrylon;
    }

    public void setEntrylon (String entrylon)
    {
        this.entrylon = entrylon;
    }

    public String getEntrylat ()
    {
        return entrylat;
    }

    public void setEntrylat (String entrylat)
    {
        this.entrylat = entrylat;
    }

    public String getEntryts ()
    {
        return entryts;
    }

    public void setEntryts (String entryts)
    {
        this.entryts = entryts;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    /**
     * Returns 0 because the object holds no file descriptors to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(IdValue);
        dest.writeDouble(prevalertspeed);
        dest.writeString(prevalertts);
        // Each flag takes one byte, 1 for true and 0 for false, because the constructor reads them
        // back with readByte. Five such bytes follow the prevalertts string.
        dest.writeByte((byte) (isinside ? 1 : 0));
        dest.writeByte((byte) (isassociate ? 1 : 0));
        dest.writeByte((byte) (isnostoppagezone ? 1 : 0));
        dest.writeByte((byte) (isrestricted ? 1 : 0));
        dest.writeByte((byte) (iswhitelisted ? 1 : 0));
        dest.writeInt(speedlimit);
        dest.writeString(exitlon);
        dest.writeString(exitlat);
        dest.writeString(exitts);
        dest.writeString(entrylon);
        dest.writeString(entrylat);
        dest.writeString(entryts);
        // id is written just before name, and the constructor reads it at the same point.
        dest.writeString(id);
        dest.writeString(name);
    }
}
