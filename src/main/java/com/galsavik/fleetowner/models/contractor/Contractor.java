/*
 * Holds one contractor record that Gson reads from JSON under the annotated keys, and moves it
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must handle
 * the fields in exactly the same order: five strings, then two ints, then three strings. CREATOR
 * rebuilds each object through the Parcel constructor. The getters and setters only read and write
 * the fields.
 */
package com.galsavik.fleetowner.models.contractor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Contractor implements Parcelable {

    /**
     * Android uses this to unparcel a single Contractor through the Parcel constructor, and to
     * allocate arrays of Contractor with every slot null.
     */
    public static final Parcelable.Creator<Contractor> CREATOR = new Parcelable.Creator<Contractor>() {
        @Override
        public Contractor createFromParcel(Parcel source) {
            return new Contractor(source);
        }

        @Override
        public Contractor[] newArray(int size) {
            return new Contractor[size];
        }
    };

    @Expose
    @SerializedName("contact")
    private String contact;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("GSTINNumber")
    private String GSTINNumber;
    @Expose
    @SerializedName("Type")
    private String Type;
    /**
     * TypeID and TaxKindID are primitive ints, so a key missing from the JSON leaves them at 0
     * instead of null.
     */
    @Expose
    @SerializedName("TypeID")
    private int TypeID;
    @Expose
    @SerializedName("TaxKind")
    private String TaxKind;
    @Expose
    @SerializedName("TaxKindID")
    private int TaxKindID;
    @Expose
    @SerializedName("TradingName")
    private String TradingName;

    /**
     * Reads the values back in the order writeToParcel wrote them. A Parcel has no field names, so
     * reordering one side without the other shifts every later value into the wrong field.
     */
    public Contractor(Parcel in) {

        this.contact = in.readString();
        this.name = in.readString();
        this.id = in.readString();
        this.address = in.readString();
        this.GSTINNumber = in.readString();

        // The two ints sit between the fifth and sixth strings, and Type, TradingName and TaxKind
        // come after them in that order.
        this.TypeID = in.readInt();
        this.TaxKindID = in.readInt();

        this.Type = in.readString();
        this.TradingName = in.readString();
        this.TaxKind = in.readString();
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGSTINNumber() {
        return GSTINNumber;
    }

    public void setGSTINNumber(String GSTINNumber) {
        this.GSTINNumber = GSTINNumber;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getTradingName() {
        return TradingName;
    }

    public void setTradingName(String tradingName) {
        TradingName = tradingName;
    }

    public String getTaxKind() {
        return TaxKind;
    }

    public void setTaxKind(String taxKind) {
        TaxKind = taxKind;
    }

    public int getTypeID() {
        return TypeID;
    }

    public void setTypeID(int typeID) {
        TypeID = typeID;
    }

    public int getTaxKindID() {
        return TaxKindID;
    }

    public void setTaxKindID(int taxKindID) {
        TaxKindID = taxKindID;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are written as null markers and read back as null. Any new field must be added
     * at the matching position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.contact);
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.address);
        dest.writeString(this.GSTINNumber);

        dest.writeInt(this.TypeID);
        dest.writeInt(this.TaxKindID);

        dest.writeString(this.Type);
        dest.writeString(this.TradingName);
        dest.writeString(this.TaxKind);
    }
}
