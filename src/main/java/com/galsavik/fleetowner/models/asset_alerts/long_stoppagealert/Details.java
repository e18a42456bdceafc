/*
 * Holds one long-stoppage alert record that Gson parses from JSON and that can be passed between
 * Android components as a Parcelable. Gson matches the private fields to their @SerializedName
 * keys, and some keys differ in case from the field names. The Parcel constructor and
 * writeToParcel copy the same fields through a Parcel in one fixed order, and nest LongStoppage,
 * Vehicle and Driver as Parcelables of their own. The getters and setters only read or replace a
 * field, so nested objects are shared with callers.
 */
package com.galsavik.fleetowner.models.asset_alerts.long_stoppagealert;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details implements Parcelable {

    @SerializedName("__v")
    @Expose
    private int V;
    /**
     * The JSON key is camel-cased "updatedAt" while the field name is not. Gson goes by the
     * annotation, so renaming the field is harmless, but changing the key stops this value from
     * being parsed.
     */
    @SerializedName("updatedAt")
    @Expose
    private String updatedat;
    @SerializedName("booking_id")
    @Expose
    private String bookingId;
    @SerializedName("isnostoppagezone")
    @Expose
    private boolean isnostoppagezone;
    @SerializedName("isrestricted")
    @Expose
    private boolean isrestricted;
    @SerializedName("_id")
    @Expose
    private String Id;
    @SerializedName("ackupdatedby")
    @Expose
    private String ackupdatedby;
    @SerializedName("ackupdateddate")
    @Expose
    private String ackupdateddate;
    @SerializedName("read")
    @Expose
    private boolean read;
    @SerializedName("createdAt")
    @Expose
    private String createdat;
    @SerializedName("geofenceid")
    @Expose
    private String geofenceid;
    @SerializedName("geofencename")
    @Expose
    private String geofencename;
    @SerializedName("adminemailid")
    @Expose
    private String adminemailid;
    @SerializedName("pdid")
    @Expose
    private String pdid;
    /**
     * Parsed as a JSON integer; a fractional value such as 12.5 makes Gson fail rather than round
     * the number.
     */
    @SerializedName("geofencespeed")
    @Expose
    private int geofencespeed;
    @SerializedName("long_stoppage")
    @Expose
    private LongStoppage longStoppage;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("driver")
    @Expose
    private Driver driver;

    /**
     * Reads fields back in exactly writeToParcel's order, because the order is the only link
     * between the two methods. For example, if isrestricted were read before isnostoppagezone, a
     * record written with true then false would come back with the two values swapped.
     */
    public Details(Parcel in) {
        V = in.readInt();
        updatedat = in.readString();
        bookingId = in.readString();
        // Each boolean arrives as one byte written as 1 or 0, and any nonzero byte is read as
        // true.
        isnostoppagezone = in.readByte() != 0;
        isrestricted = in.readByte() != 0;
        Id = in.readString();
        ackupdatedby = in.readString();
        ackupdateddate = in.readString();
        read = in.readByte() != 0;
        createdat = in.readString();
        geofenceid = in.readString();
        geofencename = in.readString();
        adminemailid = in.readString();
        pdid = in.readString();
        // Read as an int right after the pdid string, matching the writeInt that follows pdid in
        // writeToParcel.
        geofencespeed = in.readInt();
        // Each nested object is loaded through its own class's loader, using the class name that
        // writeParcelable stored; a null written there reads back as null.
        longStoppage = in.readParcelable(LongStoppage.class.getClassLoader());
        vehicle = in.readParcelable(Vehicle.class.getClassLoader());
        driver = in.readParcelable(Driver.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by reflection to unparcel Details; newArray
     * returns a typed array with every slot null.
     */
    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };

    public int getV() {
        return V;
    }

    public void setV(int v) {
        this.V = v;
    }

    public String getUpdatedat() {
        return updatedat;
    }

    public void setUpdatedat(String updatedat) {
        this.updatedat = updatedat;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public boolean getIsnostoppagezone() {
        return isnostoppagezone;
    }

    public void setIsnostoppagezone(boolean isnostoppagezone) {
        this.isnostoppagezone = isnostoppagezone;
    }

    public boolean getIsrestricted() {
        return isrestricted;
    }

    public void setIsrestricted(boolean isrestricted) {
        this.isrestricted = isrestricted;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getAckupdatedby() {
        return ackupdatedby;
    }

    public void setAckupdatedby(String ackupdatedby) {
        this.ackupdatedby = ackupdatedby;
    }

    public String getAckupdateddate() {
        return ackupdateddate;
    }

    public void setAckupdateddate(String ackupdateddate) {
        this.ackupdateddate = ackupdateddate;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getCreatedat() {
        return createdat;
    }

    public void setCreatedat(String createdat) {
        this.createdat = createdat;
    }

    public String getGeofenceid() {
        return geofenceid;
    }

    public void setGeofenceid(String geofenceid) {
        this.geofenceid = geofenceid;
    }

    public String getGeofencename() {
        return geofencename;
    }

    public void setGeofencename(String geofencename) {
        this.geofencename = geofencename;
    }

    public String getAdminemailid() {
        return adminemailid;
    }

    public void setAdminemailid(String adminemailid) {
        this.adminemailid = adminemailid;
    }

    public String getPdid() {
        return pdid;
    }

    public void setPdid(String pdid) {
        this.pdid = pdid;
    }

    public int getGeofencespeed() {
        return geofencespeed;
    }

    public void setGeofencespeed(int geofencespeed) {
        this.geofencespeed = geofencespeed;
    }

    public LongStoppage getLongStoppage() {
        return longStoppage;
    }

    public void setLongStoppage(LongStoppage longStoppage) {
        this.longStoppage = longStoppage;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public Driver getDriver() {
        return driver;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(V);
        dest.writeString(updatedat);
        dest.writeString(bookingId);
        dest.writeByte((byte) (isnostoppagezone ? 1 : 0));
        dest.writeByte((byte) (isrestricted ? 1 : 0));
        dest.writeString(Id);
        dest.writeString(ackupdatedby);
        dest.writeString(ackupdateddate);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeString(createdat);
        dest.writeString(geofenceid);
        dest.writeString(geofencename);
        dest.writeString(adminemailid);
        dest.writeString(pdid);
        dest.writeInt(geofencespeed);
        dest.writeParcelable(longStoppage, flags);
        dest.writeParcelable(vehicle, flags);
        dest.writeParcelable(driver, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
