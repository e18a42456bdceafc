/*
 * Holds one vehicle's geofence state as parsed by Gson: its registration number, vehicle name, a
 * pdid value, an admin email id, whether it is inside, and the currg id, name and speed limit. It
 * can travel between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * agree on one field order, which must change in both together.
 */
package com.galsavik.fleetowner.models.asset_alerts.geofence_dashboard_count;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Id implements Parcelable
{
    @SerializedName("vehicleregno") @Expose private String vehicleregno;
    @SerializedName("adminemailid") @Expose private String adminemailid;
    /**
     * Defaults to false when the JSON lacks isinside, since Gson leaves absent fields at their
     * Java defaults.
     */
    @SerializedName("isinside") @Expose private boolean isinside;
    /**
     * currgspeedlimit is an int, so it round-trips through writeInt and readInt without rounding.
     * Every other value except isinside is a string.
     */
    @SerializedName("currgspeedlimit") @Expose private int currgspeedlimit;
    @SerializedName("currgid") @Expose private String currgid;
    @SerializedName("currgname") @Expose private String currgname;
    @SerializedName("pdid") @Expose private String pdid;
    @SerializedName("vehiclename") @Expose private String vehiclename;

    public Id(Parcel in)
    {
        vehicleregno = in.readString();
        adminemailid = in.readString();
        // The order here is string, string, flag byte, int, then four strings, matching
        // writeToParcel. isinside is true for any nonzero byte.
        isinside = in.readByte() != 0;
        currgspeedlimit = in.readInt();
        currgid = in.readString();
        currgname = in.readString();
        pdid = in.readString();
        vehiclename = in.readString();
    }

    public static final Creator<Id> CREATOR = new Creator<Id>() {
        @Override
        public Id createFromParcel(Parcel in) {
            return new Id(in);
        }

        @Override
        public Id[] newArray(int size) {
            return new Id[size];
        }
    };

    public String getVehicleregno ()
    {
        return vehicleregno;
    }

    public void setVehicleregno (String vehicleregno)
    {
        this.vehicleregno = vehicleregno;
    }

    public String getAdminemailid ()
    {
        return adminemailid;
    }

    public void setAdminemailid (String adminemailid)
    {
        this.adminemailid = adminemailid;
    }

    public boolean getIsinside ()
    {
        return isinside;
    }

    public void setIsinside (boolean isinside)
    {
        this.isinside = isinside;
    }

    public int getCurrgspeedlimit ()
    {
        return currgspeedlimit;
    }

    public void setCurrgspeedlimit (int currgspeedlimit)
    {
        this.currgspeedlimit = currgspeedlimit;
    }

    public String getCurrgid ()
    {
        return currgid;
    }

    public void setCurrgid (String currgid)
    {
        this.currgid = currgid;
    }

    public String getCurrgname ()
    {
        return currgname;
    }

    public void setCurrgname (String currgname)
    {
        this.currgname = currgname;
    }

    public String getPdid ()
    {
        return pdid;
    }

    public void setPdid (String pdid)
    {
        this.pdid = pdid;
    }

    public String getVehiclename ()
    {
        return vehiclename;
    }

    public void setVehiclename (String vehiclename)
    {
        this.vehiclename = vehiclename;
    }

    /**
     * Returns 0 to mark that no file descriptors are parcelled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(vehicleregno);
        dest.writeString(adminemailid);
        // isinside is stored as byte 1 or 0, because the constructor reads it back with readByte
        // and tests for nonzero.
        dest.writeByte((byte) (isinside ? 1 : 0));
        dest.writeInt(currgspeedlimit);
        dest.writeString(currgid);
        dest.writeString(currgname);
        dest.writeString(pdid);
        dest.writeString(vehiclename);
    }
}
