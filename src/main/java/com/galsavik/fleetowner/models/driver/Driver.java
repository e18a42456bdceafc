/*
 * Models one driver that Gson decodes from the JSON keys named in each @SerializedName, and lets
 * it pass between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the same eleven scalar fields in the same order. Adding, removing or reordering a field
 * in one without the other shifts every later read. The multipleFiles list and the contractor
 * object are not parceled, so both are null after a round trip.
 */
package com.galsavik.fleetowner.models.driver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Driver implements Parcelable {

    @SerializedName("simtrackstatus")
    @Expose
    private String simtrackstatus;
    @SerializedName("LicenseExpiryDate")
    @Expose
    private String licenseexpirydate;
    @SerializedName("aadhaarNumber")
    @Expose
    private String aadhaarnumber;
    @SerializedName("licenseNumber")
    @Expose
    private String licensenumber;
    /**
     * This list is not written to the Parcel, so it is lost when a Driver is parceled.
     */
    @SerializedName("multipleFiles")
    @Expose
    private List<MultipleFiles> multiplefiles;
    @SerializedName("isActive")
    @Expose
    private boolean isactive;
    @SerializedName("ownership")
    @Expose
    private int ownership;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * This nested object is also not parceled. A Driver rebuilt from a Parcel has a null
     * contractor.
     */
    @SerializedName("contractor")
    @Expose
    private Contractor contractor;
    @SerializedName("frregistered")
    @Expose
    private int frregistered;
    @SerializedName("onTrip")
    @Expose
    private boolean onTrip;


    /**
     * This is the only constructor, so code elsewhere cannot create an empty Driver with new. The
     * read order here must match writeToParcel exactly, starting with licenseexpirydate.
     */
    public Driver(Parcel in) {
        licenseexpirydate = in.readString();
        aadhaarnumber = in.readString();
        licensenumber = in.readString();
        // A nonzero byte means active, matching the 1/0 written in writeToParcel.
        isactive = in.readByte() != 0;
        ownership = in.readInt();
        contact = in.readString();
        name = in.readString();
        id = in.readString();
        // simtrackstatus is declared first but read ninth. Position in the stream, not declaration
        // order, must line up with the write side.
        simtrackstatus = in.readString();
        frregistered = in.readInt();
        // The last byte is onTrip. For example, the write side's trailing 1 becomes true here.
        onTrip = in.readByte() != 0;
    }

    public String getSimtrackstatus() {
        return simtrackstatus;
    }

    public void setSimtrackstatus(String simtrackstatus) {
        this.simtrackstatus = simtrackstatus;
    }

    public Contractor getContractor() {
        return contractor;
    }

    public void setContractor(Contractor contractor) {
        this.contractor = contractor;
    }

    public String getLicenseexpirydate() {
        return licenseexpirydate;
    }

    public void setLicenseexpirydate(String licenseexpirydate) {
        this.licenseexpirydate = licenseexpirydate;
    }

    public String getAadhaarnumber() {
        return aadhaarnumber;
    }

    public void setAadhaarnumber(String aadhaarnumber) {
        this.aadhaarnumber = aadhaarnumber;
    }

    public String getLicensenumber() {
        return licensenumber;
    }

    public void setLicensenumber(String licensenumber) {
        this.licensenumber = licensenumber;
    }

    public List<MultipleFiles> getMultiplefiles() {
        return multiplefiles;
    }

    public void setMultiplefiles(List<MultipleFiles> multiplefiles) {
        this.multiplefiles = multiplefiles;
    }

    /**
     * getIsactive and isIsactive both return the same isactive field, so either can be used.
     */
    public boolean getIsactive() {
        return isactive;
    }

    public void setIsactive(boolean isactive) {
        this.isactive = isactive;
    }

    public int getOwnership() {
        return ownership;
    }

    public void setOwnership(int ownership) {
        this.ownership = ownership;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFrregistered() {
        return frregistered;
    }

    public void setFrregistered(int frregistered) {
        this.frregistered = frregistered;
    }

    public boolean isOnTrip() {
        return onTrip;
    }

    public void setOnTrip(boolean onTrip) {
        this.onTrip = onTrip;
    }

    public boolean isIsactive() {
        return isactive;
    }

    /**
     * Android calls this static CREATOR to rebuild a Driver, or an array of them, from a Parcel.
     * It delegates to the Parcel constructor.
     */
    public static final Creator<Driver> CREATOR = new Creator<Driver>() {
        @Override
        public Driver createFromParcel(Parcel in) {
            return new Driver(in);
        }

        @Override
        public Driver[] newArray(int size) {
            return new Driver[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes booleans as single bytes, 1 for true and 0 for false, and ints with writeInt.
     * multiplefiles and contractor are skipped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(licenseexpirydate);
        dest.writeString(aadhaarnumber);
        dest.writeString(licensenumber);
        dest.writeByte((byte) (isactive ? 1 : 0));
        dest.writeInt(ownership);
        dest.writeString(contact);
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(simtrackstatus);
        dest.writeInt(frregistered);
        dest.writeByte((byte) (onTrip ? 1 : 0));
    }
}
